/*
 * Sets the Gson and Application fields of an existing UnitAdminPreApprovalDetailModel from two
 * providers held since construction. injectMembers pulls one value from each provider and hands it
 * to the static setters, which write the fields directly. The static setters can also be called
 * alone with values already in hand.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdminPreApprovalDetailModel_MembersInjector implements MembersInjector<UnitAdminPreApprovalDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApprovalDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdminPreApprovalDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApprovalDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdminPreApprovalDetailModel instance) {
    // Each provider is asked once per call, Gson before Application, and whatever it returns, null
    // included, is stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnitAdminPreApprovalDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnitAdminPreApprovalDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
