/*
 * Injects Gson and Application values into a SelectLogoutReasonModel after construction. The
 * providers given at creation are read on each injectMembers call, and the two static setters are
 * also called directly by SelectLogoutReasonModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLogoutReasonModel_MembersInjector
    implements MembersInjector<SelectLogoutReasonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLogoutReasonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectLogoutReasonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectLogoutReasonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, Gson before Application, replacing previous field
   * values.
   */
  @Override
  public void injectMembers(SelectLogoutReasonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectLogoutReasonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field from outside the model class, so mApplication must not be private.
   */
  public static void injectMApplication(SelectLogoutReasonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
