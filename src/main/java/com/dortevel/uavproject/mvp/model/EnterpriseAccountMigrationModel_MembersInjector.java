/*
 * Assigns a Gson and an Application to the mGson and mApplication fields of an
 * EnterpriseAccountMigrationModel that already exists. injectMembers reads one value from each
 * stored provider, Gson first, and hands it to a static setter. The matching factory calls those
 * setters directly after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseAccountMigrationModel_MembersInjector
    implements MembersInjector<EnterpriseAccountMigrationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseAccountMigrationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterpriseAccountMigrationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnterpriseAccountMigrationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterpriseAccountMigrationModel instance) {
    // Each call makes a fresh provider lookup, so injecting the same model twice overwrites both
    // fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EnterpriseAccountMigrationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EnterpriseAccountMigrationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
