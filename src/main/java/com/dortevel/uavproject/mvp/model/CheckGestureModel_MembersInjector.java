/*
 * Fills mGson and mApplication on a CheckGestureModel. injectMembers reads the Gson provider, then
 * the Application provider, and passes each value to its static setter. CheckGestureModel_Factory
 * also uses these setters after constructing a model, so both routes set exactly these two fields.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckGestureModel_MembersInjector implements MembersInjector<CheckGestureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckGestureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckGestureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckGestureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckGestureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckGestureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field straight through, so mApplication in CheckGestureModel must not be made
   * private.
   */
  public static void injectMApplication(CheckGestureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
