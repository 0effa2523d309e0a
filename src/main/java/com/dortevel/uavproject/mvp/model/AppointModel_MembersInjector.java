/*
 * Sets the Gson and Application fields of an AppointModel that already exists, taking each value
 * from its own provider. Callers get the injector through create or the constructor and then call
 * injectMembers once per instance. The two static methods each set one field without needing the
 * providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointModel_MembersInjector implements MembersInjector<AppointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppointModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppointModel instance) {
    // The providers are asked on every call rather than cached here, so each instance gets
    // whatever the bindings yield at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppointModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppointModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
