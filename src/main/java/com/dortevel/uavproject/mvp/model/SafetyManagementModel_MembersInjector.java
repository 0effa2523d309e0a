/*
 * Injects mGson and mApplication into a SafetyManagementModel that was created elsewhere. The
 * instance form reads from the providers given at creation, while the static setters take values
 * directly and are shared with SafetyManagementModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyManagementModel_MembersInjector
    implements MembersInjector<SafetyManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SafetyManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SafetyManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SafetyManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the Gson provider and then the Application provider, once each, overwriting any earlier
   * values.
   */
  @Override
  public void injectMembers(SafetyManagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field from another class, so mGson must be non-private.
   */
  public static void injectMGson(SafetyManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SafetyManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
