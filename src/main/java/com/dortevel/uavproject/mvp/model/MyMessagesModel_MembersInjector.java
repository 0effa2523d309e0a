/*
 * Writes mGson and mApplication into a MyMessagesModel that has already been constructed. The
 * values come from the two providers through injectMembers, or are given directly to the static
 * setters by MyMessagesModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessagesModel_MembersInjector implements MembersInjector<MyMessagesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessagesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyMessagesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessagesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyMessagesModel instance) {
    // Each call reads both providers again, so injecting twice leaves the second call's values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check; mGson must be visible within this package.
   */
  public static void injectMGson(MyMessagesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyMessagesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
