/*
 * Fills mGson and mApplication on a PersionAccountMigrationModel built elsewhere. The injector
 * keeps one provider per field; on each injectMembers call it fetches one value from each and
 * assigns it through the matching static method. PersionAccountMigrationModel_Factory calls those
 * same static methods right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionAccountMigrationModel_MembersInjector implements MembersInjector<PersionAccountMigrationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersionAccountMigrationModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersionAccountMigrationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersionAccountMigrationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersionAccountMigrationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field with no check, so a null Gson is stored as null and a later write overwrites
   * an earlier one.
   */
  public static void injectMGson(PersionAccountMigrationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersionAccountMigrationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
