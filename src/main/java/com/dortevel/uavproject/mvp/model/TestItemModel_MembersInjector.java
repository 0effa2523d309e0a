/*
 * Sets the mGson and mApplication fields of a TestItemModel that already exists, either from
 * stored providers in injectMembers or from arguments in the static helpers that
 * TestItemModel_Factory also calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestItemModel_MembersInjector implements MembersInjector<TestItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TestItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TestItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TestItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TestItemModel instance) {
    // Gson is written before Application. Both providers are queried on every call, so whether the
    // values are shared depends on how those bindings are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@code mGson} property.
   */
  public static void injectMGson(TestItemModel instance, Gson mGson) {
    // Direct field write with no check, so a null argument is stored as is; it compiles only while
    // the field stays visible to this package.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@code mApplication} property.
   */
  public static void injectMApplication(TestItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
