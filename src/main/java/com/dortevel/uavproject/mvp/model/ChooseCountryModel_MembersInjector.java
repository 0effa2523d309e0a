/*
 * Sets the Gson and the Application on a ChooseCountryModel built elsewhere. injectMembers takes
 * one value from each stored provider, Gson first, and routes it through the matching static
 * setter. ChooseCountryModel_Factory calls the same setters directly, so no instance of this class
 * is needed there.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryModel_MembersInjector implements MembersInjector<ChooseCountryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCountryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCountryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCountryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseCountryModel instance) {
    // If the Application provider throws after this line, mGson has already been replaced and
    // stays replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseCountryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseCountryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
