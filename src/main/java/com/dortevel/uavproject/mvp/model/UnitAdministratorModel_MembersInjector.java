/*
 * Sets the Gson and Application fields on an existing UnitAdministratorModel from two stored
 * providers. The static setters are shared with UnitAdministratorModel_Factory, which calls them
 * right after construction, so either path leaves the model with both fields written.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdministratorModel_MembersInjector implements MembersInjector<UnitAdministratorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdministratorModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdministratorModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdministratorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdministratorModel instance) {
    // Calling injectMembers again on the same model overwrites both fields with whatever the
    // providers return now. Nothing marks a model as already injected.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnitAdministratorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnitAdministratorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
