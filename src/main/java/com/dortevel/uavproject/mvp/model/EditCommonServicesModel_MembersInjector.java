/*
 * Fills the two injectable fields of an EditCommonServicesModel, a Gson and an Application, from
 * providers kept by the injector. injectMembers asks each provider for a value and passes it to a
 * static setter. Other code that already holds both values can call those setters directly,
 * without an injector instance.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCommonServicesModel_MembersInjector
    implements MembersInjector<EditCommonServicesModel> {
  /**
   * Queried once per injectMembers call, and its result is written to the model's mGson.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditCommonServicesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditCommonServicesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditCommonServicesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditCommonServicesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditCommonServicesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EditCommonServicesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
