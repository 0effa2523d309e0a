/*
 * Fills the Gson and Application fields of an already constructed ChooseManufacturerModel. A
 * container gets an instance through create with two providers, and injectMembers then takes one
 * value from each provider and passes it to the matching static setter. The static setters can
 * also be called on their own, without a provider.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseManufacturerModel_MembersInjector implements MembersInjector<ChooseManufacturerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseManufacturerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseManufacturerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseManufacturerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseManufacturerModel instance) {
    // Each call to injectMembers asks both providers again, so whether objects are shared between
    // models is up to the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseManufacturerModel instance, Gson mGson) {
    // The value is stored exactly as given, including null, with no check on the argument.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseManufacturerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
