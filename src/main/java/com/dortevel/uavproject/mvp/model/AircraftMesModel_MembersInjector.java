/*
 * Completes an AircraftMesModel after construction by writing its mGson and mApplication fields.
 * injectMembers reads both providers on every call and forwards the values to two static setters,
 * which AircraftMesModel_Factory also calls directly.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AircraftMesModel_MembersInjector implements MembersInjector<AircraftMesModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AircraftMesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AircraftMesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AircraftMesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AircraftMesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AircraftMesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * mApplication must be accessible from this class in the same package, since it is assigned
   * without going through a setter on the model.
   */
  public static void injectMApplication(AircraftMesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
