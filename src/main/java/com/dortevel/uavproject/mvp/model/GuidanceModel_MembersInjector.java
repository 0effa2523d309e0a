package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidanceModel_MembersInjector implements MembersInjector<GuidanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuidanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuidanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried in a fixed order, Gson then Application. Repeated calls reassign
   * both fields.
   */
  @Override
  public void injectMembers(GuidanceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuidanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuidanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
