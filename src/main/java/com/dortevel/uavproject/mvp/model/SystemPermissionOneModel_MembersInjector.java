/*
 * Fills the Gson and Application fields of an existing SystemPermissionOneModel. injectMembers
 * resolves the two stored Providers on each call and passes the results to the static setters,
 * which SystemPermissionOneModel_Factory also uses right after creating a model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPermissionOneModel_MembersInjector implements MembersInjector<SystemPermissionOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemPermissionOneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemPermissionOneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemPermissionOneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not set the repository manager, because that dependency is fixed by the model's
   * constructor.
   */
  @Override
  public void injectMembers(SystemPermissionOneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field by plain assignment, which needs the field to be non-private and in this
   * package.
   */
  public static void injectMGson(SystemPermissionOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemPermissionOneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
