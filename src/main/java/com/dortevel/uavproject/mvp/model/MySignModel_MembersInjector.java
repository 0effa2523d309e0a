/*
 * Sets the mGson and mApplication fields of a MySignModel that already exists, taking values from
 * two providers held since construction. MySignModel_Factory calls the static inject methods
 * directly after building the model, while injectMembers serves callers that hold only an
 * instance.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySignModel_MembersInjector implements MembersInjector<MySignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySignModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MySignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MySignModel instance) {
    // No null checks are made: whatever the providers return, null included, is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MySignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MySignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
