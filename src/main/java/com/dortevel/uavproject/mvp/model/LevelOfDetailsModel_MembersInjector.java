/*
 * Injects Gson and Application into a LevelOfDetailsModel that has already been created.
 * injectMembers gets one value from each provider per call and passes it to the static setters,
 * and LevelOfDetailsModel_Factory invokes those setters itself after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelOfDetailsModel_MembersInjector implements MembersInjector<LevelOfDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LevelOfDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LevelOfDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LevelOfDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson goes in before Application; a repeated call on one model overwrites both fields with the
   * providers' current output.
   */
  @Override
  public void injectMembers(LevelOfDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field store, which requires mGson to be non-private; a null instance throws
   * NullPointerException and a null Gson is stored.
   */
  public static void injectMGson(LevelOfDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LevelOfDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
