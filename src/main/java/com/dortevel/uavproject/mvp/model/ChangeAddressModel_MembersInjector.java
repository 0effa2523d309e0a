/*
 * Sets the two injectable fields of a ChangeAddressModel that already exists, its Gson and its
 * Application, from a pair of providers. The constructor and create() only store the providers.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the field directly.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressModel_MembersInjector implements MembersInjector<ChangeAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeAddressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call. If mApplicationProvider.get() throws, mGson has
   * already been overwritten and stays so.
   */
  @Override
  public void injectMembers(ChangeAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangeAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
