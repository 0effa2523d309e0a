/*
 * Writes a Gson and an Application into the mGson and mApplication fields of an existing
 * MyUavModel. create wraps the two providers, and injectMembers pulls one value from each per
 * call. The static setters let MyUavModel_Factory do the same after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUavModel_MembersInjector implements MembersInjector<MyUavModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyUavModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyUavModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyUavModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyUavModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must be visible from this package rather than private.
   */
  public static void injectMGson(MyUavModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyUavModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
