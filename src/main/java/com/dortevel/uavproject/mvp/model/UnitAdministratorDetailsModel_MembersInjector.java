/*
 * Injects Gson and Application into a UnitAdministratorDetailsModel that was built elsewhere.
 * injectMembers resolves both providers and delegates to the static setters, which the matching
 * factory also uses. Both the injector and factory paths therefore write the same two fields in
 * the same order.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAdministratorDetailsModel_MembersInjector implements MembersInjector<UnitAdministratorDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdministratorDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnitAdministratorDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnitAdministratorDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnitAdministratorDetailsModel instance) {
    // No check is made on the instance or the provided values. A null instance throws
    // NullPointerException at the first field write, and null values are stored as given.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnitAdministratorDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnitAdministratorDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
