/*
 * Sets mGson and mApplication on a UnitAdminPreApproval2Model that is already built, taking values
 * from providers in injectMembers or as arguments in the static setters that
 * UnitAdminPreApproval2Model_Factory calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdminPreApproval2Model_MembersInjector implements MembersInjector<UnitAdminPreApproval2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApproval2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdminPreApproval2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApproval2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdminPreApproval2Model instance) {
    // Gson first, then Application; each invocation asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(UnitAdminPreApproval2Model instance, Gson mGson) {
    // Direct write with no validation, so null is accepted; the field must stay visible to this
    // package for this to compile.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(UnitAdminPreApproval2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
