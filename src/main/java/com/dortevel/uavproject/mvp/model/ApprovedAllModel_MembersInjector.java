/*
 * Writes a Gson and an Application, each from its provider, into an ApprovedAllModel after it has
 * been constructed, one assignment per field. injectMembers runs both, and create returns a new
 * injector wrapping the same two providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedAllModel_MembersInjector implements MembersInjector<ApprovedAllModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovedAllModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApprovedAllModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovedAllModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApprovedAllModel instance) {
    // Gson is set before Application, and each value comes from a new provider call. Two
    // injections of one model may therefore assign different objects if the providers return new
    // ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApprovedAllModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApprovedAllModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
