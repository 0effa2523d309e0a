/*
 * Assigns mGson and mApplication on an SPDetailsModel after it has been built. The providers are
 * stored at creation and queried on each injectMembers call, and the static setters also serve
 * SPDetailsModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPDetailsModel_MembersInjector
    implements MembersInjector<SPDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SPDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SPDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SPDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches and writes Gson before Application, calling each provider exactly once per call.
   */
  @Override
  public void injectMembers(SPDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly from another class, so mGson cannot be private.
   */
  public static void injectMGson(SPDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SPDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
