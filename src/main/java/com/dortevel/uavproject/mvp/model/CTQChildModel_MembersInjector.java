/*
 * Sets Gson and Application on an existing CTQChildModel, fetching each from its provider whenever
 * injectMembers runs. create is a static way to obtain the injector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CTQChildModel_MembersInjector implements MembersInjector<CTQChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CTQChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CTQChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CTQChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CTQChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so CTQChildModel_Factory can call it directly after construction. The value is
   * stored without checks and replaces any earlier one.
   */
  public static void injectMGson(CTQChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CTQChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
