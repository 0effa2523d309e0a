/*
 * Fills the Gson and Application fields of an already built UnitAdminPreApprovalModel, for callers
 * that hold an instance rather than asking UnitAdminPreApprovalModel_Factory to build one. That
 * factory calls the static setters here right after construction, so both paths write the same two
 * fields.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdminPreApprovalModel_MembersInjector implements MembersInjector<UnitAdminPreApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApprovalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdminPreApprovalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdminPreApprovalModel instance) {
    // Each provider is asked once per call, Gson before Application, and whatever it returns, null
    // included, is stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnitAdminPreApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnitAdminPreApprovalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
