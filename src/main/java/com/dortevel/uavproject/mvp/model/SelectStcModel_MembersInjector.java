/*
 * Sets the mGson and mApplication fields of an existing SelectStcModel from two providers.
 * injectMembers pulls one value from each provider and hands it to the static setters, which
 * SelectStcModel_Factory also calls right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStcModel_MembersInjector implements MembersInjector<SelectStcModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectStcModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectStcModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectStcModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectStcModel instance) {
    // Gson is assigned before Application, and each call reads both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectStcModel instance, Gson mGson) {
    // Writes the field directly, so mGson must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectStcModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
