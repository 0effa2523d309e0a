/*
 * Fills mGson and mApplication on a ThePracticeTestModel that is already built, reading both from
 * providers in injectMembers or taking them as arguments in the static setters.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThePracticeTestModel_MembersInjector implements MembersInjector<ThePracticeTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThePracticeTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThePracticeTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ThePracticeTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ThePracticeTestModel instance) {
    // Order is Gson, then Application; both providers are asked for a value on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(ThePracticeTestModel instance, Gson mGson) {
    // Assigns without checks, so a null argument is stored; the field must stay reachable from
    // this package for this line to compile.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(ThePracticeTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
