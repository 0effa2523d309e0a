/*
 * Sets the mGson and mApplication fields on a CommonProblemDetailsModel. injectMembers draws one
 * value from each stored provider and passes it to the static setters, which
 * CommonProblemDetailsModel_Factory also calls directly after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemDetailsModel_MembersInjector implements MembersInjector<CommonProblemDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonProblemDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonProblemDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonProblemDetailsModel instance) {
    // Gson is assigned first and Application second; the two assignments do not depend on each
    // other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonProblemDetailsModel instance, Gson mGson) {
    // A null Gson is stored as is; this method does not check its arguments.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonProblemDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
