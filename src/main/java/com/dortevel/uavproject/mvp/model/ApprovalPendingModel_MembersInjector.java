/*
 * Copies a Gson and an Application, each fetched from its provider, into the fields of an
 * ApprovalPendingModel that has already been constructed. injectMembers performs both assignments,
 * and create is an alternative to the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalPendingModel_MembersInjector implements MembersInjector<ApprovalPendingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalPendingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApprovalPendingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalPendingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApprovalPendingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so ApprovalPendingModel_Factory can reuse it right after constructing a model.
   * A null Gson is stored as is, since nothing here checks the value.
   */
  public static void injectMGson(ApprovalPendingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApprovalPendingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
