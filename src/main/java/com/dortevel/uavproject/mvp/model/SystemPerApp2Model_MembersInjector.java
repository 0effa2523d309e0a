/*
 * Injects the mGson and mApplication fields into a SystemPerApp2Model that already exists.
 * injectMembers draws one value from each provider and passes it to the static setters, which
 * SystemPerApp2Model_Factory also calls after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPerApp2Model_MembersInjector implements MembersInjector<SystemPerApp2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemPerApp2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemPerApp2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemPerApp2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemPerApp2Model instance) {
    // Each call reads both providers again, assigning Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemPerApp2Model instance, Gson mGson) {
    // A direct field write, which requires mGson to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemPerApp2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
