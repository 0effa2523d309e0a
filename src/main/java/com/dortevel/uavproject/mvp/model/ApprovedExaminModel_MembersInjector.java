/*
 * Fills in the Gson and Application fields of an ApprovedExaminModel that already exists, taking
 * each value from a stored provider. injectMembers sets both, and create builds an injector over
 * the same providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedExaminModel_MembersInjector implements MembersInjector<ApprovedExaminModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovedExaminModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApprovedExaminModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovedExaminModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApprovedExaminModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so ApprovedExaminModel_Factory can call it without an injector object. The
   * field is written directly with no null check, overwriting any earlier value.
   */
  public static void injectMGson(ApprovedExaminModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApprovedExaminModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
