/*
 * Sets the mGson and mApplication fields of a StatisticsModel that already exists. injectMembers
 * takes one value from each stored provider and hands it to the static setters, which
 * StatisticsModel_Factory calls as well once it has built an instance.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsModel_MembersInjector implements MembersInjector<StatisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StatisticsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StatisticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StatisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StatisticsModel instance) {
    // The providers are read anew on each call, and Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StatisticsModel instance, Gson mGson) {
    // A direct field write, so mGson must be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StatisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
