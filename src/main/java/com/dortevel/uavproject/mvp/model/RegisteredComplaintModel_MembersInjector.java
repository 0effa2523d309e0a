/*
 * Fills mGson and mApplication on a RegisteredComplaintModel that has already been built. The same
 * static setters serve both injectMembers and the model's factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredComplaintModel_MembersInjector implements MembersInjector<RegisteredComplaintModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredComplaintModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisteredComplaintModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisteredComplaintModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider once, Gson before Application. A second call overwrites both fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(RegisteredComplaintModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment requires mGson to be accessible from this package. A null argument is
   * written unchanged.
   */
  public static void injectMGson(RegisteredComplaintModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RegisteredComplaintModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
