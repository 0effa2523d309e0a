/*
 * Fills a DataStatisticsModel's mGson and mApplication fields. injectMembers takes a value from
 * each provider held since construction and passes it to the static setters, which
 * DataStatisticsModel_Factory also uses after building the model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStatisticsModel_MembersInjector implements MembersInjector<DataStatisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataStatisticsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataStatisticsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataStatisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataStatisticsModel instance) {
    // Gson is set before Application, and each call gets fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataStatisticsModel instance, Gson mGson) {
    // Stores the argument directly, replacing any earlier value, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataStatisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
