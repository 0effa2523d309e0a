/*
 * Assigns the Gson and Application fields on a SystemPermissionTwoModel that has already been
 * constructed. injectMembers draws one value from each held Provider and forwards it to a static
 * setter; SystemPermissionTwoModel_Factory calls those setters itself after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPermissionTwoModel_MembersInjector implements MembersInjector<SystemPermissionTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemPermissionTwoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemPermissionTwoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemPermissionTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Handles only the two fields, since the repository manager can be supplied only through the
   * constructor.
   */
  @Override
  public void injectMembers(SystemPermissionTwoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the model receives exactly what is passed.
   */
  public static void injectMGson(SystemPermissionTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemPermissionTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
