/*
 * Writes the Gson and Application fields of an existing LicenseDetailsModel. injectMembers reads
 * each provider once per call and forwards the values to the static setters, which
 * LicenseDetailsModel_Factory also calls directly after it constructs a model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDetailsModel_MembersInjector implements MembersInjector<LicenseDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenseDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LicenseDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first and Application second; calling it again on the same model replaces both
   * with whatever the providers return now.
   */
  @Override
  public void injectMembers(LicenseDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Field assignment without checks, so mGson must be visible in this package; a null instance
   * throws NullPointerException, and a null Gson is kept.
   */
  public static void injectMGson(LicenseDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenseDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
