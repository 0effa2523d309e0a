/*
 * Completes a NoModelRegisterModel after construction by assigning mGson and mApplication. The
 * injector keeps one Gson provider and one Application provider. injectMembers reads each once and
 * hands the values to the static setters, which NoModelRegisterModel_Factory also calls directly.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoModelRegisterModel_MembersInjector implements MembersInjector<NoModelRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoModelRegisterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoModelRegisterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NoModelRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoModelRegisterModel instance) {
    // Gson is assigned before Application. Nothing is checked, so a null from either provider is
    // stored as null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NoModelRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoModelRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
