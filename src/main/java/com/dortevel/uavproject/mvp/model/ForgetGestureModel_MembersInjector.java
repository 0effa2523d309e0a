/*
 * Completes a ForgetGestureModel by assigning its mGson and mApplication fields. injectMembers
 * pulls a value from each stored provider and passes it to the matching static setter. The factory
 * for this model calls those setters directly after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetGestureModel_MembersInjector
    implements MembersInjector<ForgetGestureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetGestureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetGestureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetGestureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetGestureModel instance) {
    // Gson is resolved and stored before Application. A provider that throws leaves any later
    // field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetGestureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ForgetGestureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
