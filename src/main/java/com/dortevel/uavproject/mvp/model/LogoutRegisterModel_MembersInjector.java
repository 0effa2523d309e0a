/*
 * Fills the mGson and mApplication fields of a LogoutRegisterModel that has already been
 * constructed, using values from two providers. This happens either through injectMembers or
 * through the static helpers, which the factory calls directly.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutRegisterModel_MembersInjector implements MembersInjector<LogoutRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogoutRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogoutRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogoutRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LogoutRegisterModel instance) {
    // Asks each provider on every call, so injecting the same instance twice overwrites both
    // fields with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the model must keep mGson visible to this
   * package.
   */
  public static void injectMGson(LogoutRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LogoutRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
