/*
 * Fills mGson and mApplication on an existing SeeTheLicenseModel. injectMembers takes one value
 * from each stored provider and passes it to the matching static setter, and
 * SeeTheLicenseModel_Factory reuses those setters after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeTheLicenseModel_MembersInjector
    implements MembersInjector<SeeTheLicenseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeeTheLicenseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeeTheLicenseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeeTheLicenseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects Gson before Application and replaces both fields even if they are already set.
   */
  @Override
  public void injectMembers(SeeTheLicenseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field from another class, so mGson must be visible within this package.
   */
  public static void injectMGson(SeeTheLicenseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeeTheLicenseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
