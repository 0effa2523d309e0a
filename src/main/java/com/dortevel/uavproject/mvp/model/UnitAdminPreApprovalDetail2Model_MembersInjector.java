/*
 * Sets mGson and mApplication on a UnitAdminPreApprovalDetail2Model that is already built, either
 * via injectMembers from the stored providers or via static setters that take the values directly
 * and that the factory calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdminPreApprovalDetail2Model_MembersInjector implements MembersInjector<UnitAdminPreApprovalDetail2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApprovalDetail2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdminPreApprovalDetail2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApprovalDetail2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdminPreApprovalDetail2Model instance) {
    // Gson is set before Application, and both providers are queried on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(UnitAdminPreApprovalDetail2Model instance, Gson mGson) {
    // Plain assignment that stores any value, null included; the field must stay visible to this
    // package.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(UnitAdminPreApprovalDetail2Model instance,
      Application mApplication) {
    // Same direct write as the Gson setter; a field made private would stop this line compiling.
    instance.mApplication = mApplication;
  }
}
