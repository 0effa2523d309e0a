/*
 * Writes a Gson and an Application into the mGson and mApplication fields of an already built
 * EnterpriseAppealModel. injectMembers takes one value from each provider per call and routes it
 * through the static setters. EnterpriseAppealModel_Factory calls the same setters right after it
 * runs the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseAppealModel_MembersInjector
    implements MembersInjector<EnterpriseAppealModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseAppealModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterpriseAppealModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnterpriseAppealModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterpriseAppealModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be visible from this package. A null
   * argument is stored unchanged.
   */
  public static void injectMGson(EnterpriseAppealModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EnterpriseAppealModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
