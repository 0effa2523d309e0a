/*
 * Fills the Gson and Application fields of a UnitInformationModel already in hand. When
 * injectMembers runs, the values come from the two providers given at construction. When the
 * static setters are used, as UnitInformationModel_Factory does, they come straight from the
 * caller.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitInformationModel_MembersInjector implements MembersInjector<UnitInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitInformationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitInformationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no copy or validation, so the model holds the very Gson object
   * passed in.
   */
  public static void injectMGson(UnitInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnitInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
