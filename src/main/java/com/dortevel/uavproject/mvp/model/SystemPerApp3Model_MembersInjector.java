/*
 * Assigns the Gson and Application fields of a SystemPerApp3Model that already exists.
 * injectMembers takes one value from each held Provider and passes it to the two static setters;
 * SystemPerApp3Model_Factory also calls these setters right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPerApp3Model_MembersInjector implements MembersInjector<SystemPerApp3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemPerApp3Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemPerApp3Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemPerApp3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the repository manager alone, because that arrives only through the model's
   * constructor.
   */
  @Override
  public void injectMembers(SystemPerApp3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package.
   */
  public static void injectMGson(SystemPerApp3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemPerApp3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
