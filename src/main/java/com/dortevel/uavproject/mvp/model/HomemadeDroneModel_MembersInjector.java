package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomemadeDroneModel_MembersInjector
    implements MembersInjector<HomemadeDroneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomemadeDroneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomemadeDroneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomemadeDroneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson precedes Application. A repeated call fetches both again and replaces the earlier values.
   */
  @Override
  public void injectMembers(HomemadeDroneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomemadeDroneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomemadeDroneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
