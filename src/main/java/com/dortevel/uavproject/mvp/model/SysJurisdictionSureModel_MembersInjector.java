/*
 * Writes Gson and Application values into the mGson and mApplication fields of an existing
 * SysJurisdictionSureModel. injectMembers reads each provider once per call and delegates to the
 * static setters, and SysJurisdictionSureModel_Factory reuses those setters after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysJurisdictionSureModel_MembersInjector implements MembersInjector<SysJurisdictionSureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SysJurisdictionSureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SysJurisdictionSureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SysJurisdictionSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SysJurisdictionSureModel instance) {
    // Gson is set before Application, with a fresh read from each provider on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SysJurisdictionSureModel instance, Gson mGson) {
    // Writes the field directly, so mGson must be accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SysJurisdictionSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
