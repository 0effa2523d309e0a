/*
 * Sets the Gson and Application fields on a UserNumberModel that already exists. injectMembers
 * reads one value from each stored provider and passes it on. The static setters accept values
 * directly and are what UserNumberModel_Factory calls after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNumberModel_MembersInjector implements MembersInjector<UserNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNumberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserNumberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserNumberModel instance) {
    // Gson is written before Application. Each is fetched from its provider at the moment of
    // injection, not when this injector is constructed.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
