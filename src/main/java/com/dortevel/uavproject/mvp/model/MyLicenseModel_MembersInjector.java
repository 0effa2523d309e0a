/*
 * Fills mGson and mApplication on a MyLicenseModel that has already been constructed.
 * injectMembers obtains the values from the stored providers and passes them to the static
 * setters, which MyLicenseModel_Factory also calls directly.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLicenseModel_MembersInjector implements MembersInjector<MyLicenseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLicenseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyLicenseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyLicenseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyLicenseModel instance) {
    // Providers are asked again on each call, so a second injection overwrites earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write without a null check; mGson must be accessible from this package.
   */
  public static void injectMGson(MyLicenseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyLicenseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
