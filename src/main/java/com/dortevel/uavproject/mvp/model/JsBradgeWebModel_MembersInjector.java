/*
 * Sets the Gson and Application fields on an already built JsBradgeWebModel. injectMembers fetches
 * one value from each provider per call and forwards it to the static setters, which
 * JsBradgeWebModel_Factory also calls straight after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JsBradgeWebModel_MembersInjector implements MembersInjector<JsBradgeWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JsBradgeWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JsBradgeWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JsBradgeWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application, and repeating the call on one model overwrites both fields
   * with what the providers return then.
   */
  @Override
  public void injectMembers(JsBradgeWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to mGson, which therefore must be visible in this package; a null instance throws
   * NullPointerException, and a null Gson is simply stored.
   */
  public static void injectMGson(JsBradgeWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JsBradgeWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
