/*
 * Injects mGson and mApplication into an existing TheoryTestModel; injectMembers takes the values
 * from its providers, while the static setters take them as arguments and are shared with
 * TheoryTestModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheoryTestModel_MembersInjector implements MembersInjector<TheoryTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TheoryTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TheoryTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TheoryTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TheoryTestModel instance) {
    // Both providers are asked for a value each time this runs, Gson first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(TheoryTestModel instance, Gson mGson) {
    // Plain assignment with no null check; the field must be visible within this package or this
    // line fails to compile.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(TheoryTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
