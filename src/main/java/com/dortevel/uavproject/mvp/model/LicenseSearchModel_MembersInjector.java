/*
 * Fills in Gson and Application on a LicenseSearchModel after it has been constructed.
 * injectMembers takes one value from each provider per call and passes it to the static setters,
 * which LicenseSearchModel_Factory uses directly after calling the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseSearchModel_MembersInjector implements MembersInjector<LicenseSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LicenseSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns Gson before Application; a second call on the same model overwrites both fields with
   * the providers' newer results.
   */
  @Override
  public void injectMembers(LicenseSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores straight into mGson, which must therefore be accessible here; a null instance throws
   * NullPointerException and a null Gson is stored unchanged.
   */
  public static void injectMGson(LicenseSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
