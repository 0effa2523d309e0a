/*
 * Injects the Gson and Application fields of a CommonTasksModel. injectMembers fetches one value
 * from each provider given at construction and passes it to the static setters, which
 * CommonTasksModel_Factory calls as well.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTasksModel_MembersInjector implements MembersInjector<CommonTasksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTasksModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonTasksModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTasksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonTasksModel instance) {
    // Providers are asked on every injectMembers call rather than cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonTasksModel instance, Gson mGson) {
    // Stores the argument unchanged, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonTasksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
