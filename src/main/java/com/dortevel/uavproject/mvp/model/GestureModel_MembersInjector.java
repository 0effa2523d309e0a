/*
 * Fills the mGson and mApplication fields of a GestureModel that already exists, using two
 * providers it keeps from construction. injectMembers takes one value from each provider on each
 * call and passes it to the static setters, which other code can also call directly with values it
 * already holds.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureModel_MembersInjector implements MembersInjector<GestureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GestureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GestureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. A second call asks both providers again and overwrites
   * both fields with what they return.
   */
  @Override
  public void injectMembers(GestureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GestureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GestureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
