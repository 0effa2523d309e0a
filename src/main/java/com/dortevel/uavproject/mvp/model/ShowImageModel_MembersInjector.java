/*
 * Injects the mGson and mApplication fields into an existing ShowImageModel. injectMembers draws
 * one value from each provider and passes it to the static setters, which ShowImageModel_Factory
 * also uses right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowImageModel_MembersInjector implements MembersInjector<ShowImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowImageModel instance) {
    // Each call reads both providers again, setting Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShowImageModel instance, Gson mGson) {
    // Writes the field directly, which requires mGson to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
