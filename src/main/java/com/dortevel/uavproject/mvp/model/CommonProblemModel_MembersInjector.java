/*
 * Writes Gson and Application values into a CommonProblemModel's fields. injectMembers gets both
 * values from providers held since construction. The static setters let CommonProblemModel_Factory
 * fill the same fields right after calling the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemModel_MembersInjector implements MembersInjector<CommonProblemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonProblemModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonProblemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonProblemModel instance) {
    // Both providers are asked on every call, so running this twice on one instance can replace
    // the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonProblemModel instance, Gson mGson) {
    // Plain field assignment; any earlier value in mGson is overwritten.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonProblemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
