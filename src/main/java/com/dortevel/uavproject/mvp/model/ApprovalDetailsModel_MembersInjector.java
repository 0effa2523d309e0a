/*
 * Assigns Gson and Application to an existing ApprovalDetailsModel from two stored providers, with
 * one provider lookup per field each time injectMembers runs. create is a static shortcut for the
 * constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalDetailsModel_MembersInjector implements MembersInjector<ApprovalDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApprovalDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApprovalDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so ApprovalDetailsModel_Factory can set the field straight after construction
   * without building an injector. It writes the field directly, so mGson must be visible within
   * this package.
   */
  public static void injectMGson(ApprovalDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApprovalDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
