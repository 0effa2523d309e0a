/*
 * Writes the Gson and Application fields into an existing UnitAdminPreChangeApprovalModel. The
 * instance method draws values from the two providers given at construction. The two static
 * setters take values directly and are what UnitAdminPreChangeApprovalModel_Factory calls after
 * building a model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdminPreChangeApprovalModel_MembersInjector implements MembersInjector<UnitAdminPreChangeApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreChangeApprovalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdminPreChangeApprovalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnitAdminPreChangeApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdminPreChangeApprovalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, which compiles only while mGson stays visible to this package.
   * Making it private in the model would break this setter and the factory.
   */
  public static void injectMGson(UnitAdminPreChangeApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnitAdminPreChangeApprovalModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
