/*
 * Assigns mGson and mApplication on a ManagementApprovalModel that has already been constructed.
 * injectMembers takes the values from the two stored providers and passes them to the static
 * setters, which ManagementApprovalModel_MembersInjector's sibling factory also calls directly.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementApprovalModel_MembersInjector implements MembersInjector<ManagementApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagementApprovalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManagementApprovalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManagementApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManagementApprovalModel instance) {
    // Providers are queried on every call, so injecting twice leaves the values from the latest
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check, so mGson has to stay visible within the package.
   */
  public static void injectMGson(ManagementApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write for mApplication, so that field must also be package-visible to this class.
   */
  public static void injectMApplication(ManagementApprovalModel instance, Application mApplication
      ) {
    instance.mApplication = mApplication;
  }
}
