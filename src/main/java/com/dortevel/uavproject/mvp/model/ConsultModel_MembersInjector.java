/*
 * Sets the Gson and Application fields on a ConsultModel. injectMembers takes the values from
 * providers fixed at construction. ConsultModel_Factory reuses the static setters after it builds
 * the object.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultModel_MembersInjector implements MembersInjector<ConsultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConsultModel instance) {
    // Both providers are queried on each call, and the new values replace any already in the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConsultModel instance, Gson mGson) {
    // A direct field write that accepts null without any check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConsultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
