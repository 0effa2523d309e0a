/*
 * Writes Gson and Application into an existing UnitRegisterModel. injectMembers pulls both from
 * stored providers, while the static setters take them directly. UnitRegisterModel_Factory uses
 * the static setters after it builds a model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitRegisterModel_MembersInjector implements MembersInjector<UnitRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitRegisterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnitRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so mApplication in UnitRegisterModel must stay visible to this
   * package for this to compile.
   */
  public static void injectMApplication(UnitRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
