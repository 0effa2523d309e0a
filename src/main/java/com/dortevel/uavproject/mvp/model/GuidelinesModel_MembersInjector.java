package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidelinesModel_MembersInjector implements MembersInjector<GuidelinesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidelinesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuidelinesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuidelinesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. Each call re-queries both providers and overwrites the
   * fields.
   */
  @Override
  public void injectMembers(GuidelinesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuidelinesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuidelinesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
