/*
 * Assigns the Gson and Application fields of an existing RegisterNumberModel from two providers.
 * The model's factory reuses these static setters after constructing it.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterNumberModel_MembersInjector implements MembersInjector<RegisterNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, each from one provider call. The repository manager belongs to
   * the constructor and is not touched.
   */
  @Override
  public void injectMembers(RegisterNumberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must not be private and must be reachable in this package.
   */
  public static void injectMGson(RegisterNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
