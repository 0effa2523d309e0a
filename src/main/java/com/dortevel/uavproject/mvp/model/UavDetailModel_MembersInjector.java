/*
 * Writes mGson and mApplication into an existing UavDetailModel, either from the providers held
 * here via injectMembers or from explicit arguments via the static setters used by
 * UavDetailModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UavDetailModel_MembersInjector implements MembersInjector<UavDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UavDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UavDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UavDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UavDetailModel instance) {
    // Gson is injected before Application; fresh provider calls on each invocation.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(UavDetailModel instance, Gson mGson) {
    // Stores the argument directly, null included; compiles only while the field is accessible to
    // this package.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(UavDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
