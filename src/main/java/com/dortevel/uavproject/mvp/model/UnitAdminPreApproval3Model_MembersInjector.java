/*
 * Fills mGson and mApplication in an existing UnitAdminPreApproval3Model, from stored providers in
 * injectMembers or from arguments in the static setters that UnitAdminPreApproval3Model_Factory
 * also uses.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdminPreApproval3Model_MembersInjector implements MembersInjector<UnitAdminPreApproval3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApproval3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdminPreApproval3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApproval3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdminPreApproval3Model instance) {
    // Order is Gson, then Application; both providers are called again on every injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(UnitAdminPreApproval3Model instance, Gson mGson) {
    // Assigns the argument with no null check; only compiles while the field is accessible from
    // this package.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(UnitAdminPreApproval3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
