/*
 * Writes the Gson and Application dependencies into an existing SPModel. Each injectMembers call
 * pulls one value from each stored provider and passes it to a static setter that SPModel_Factory
 * also uses.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPModel_MembersInjector implements MembersInjector<SPModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SPModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SPModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SPModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects Gson and then Application, replacing any previous field values.
   */
  @Override
  public void injectMembers(SPModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SPModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Uses direct assignment, so mApplication must be reachable from this package.
   */
  public static void injectMApplication(SPModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
