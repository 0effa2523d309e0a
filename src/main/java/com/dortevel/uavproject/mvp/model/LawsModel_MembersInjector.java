/*
 * Supplies the Gson and Application fields of an existing LawsModel. injectMembers pulls one value
 * from each provider per call and delegates to the static setters, and LawsModel_Factory calls
 * those same setters right after it constructs a model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawsModel_MembersInjector implements MembersInjector<LawsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LawsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LawsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application; calling it twice on the same model replaces both fields with the
   * providers' later results.
   */
  @Override
  public void injectMembers(LawsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field in place, so mGson must be accessible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectMGson(LawsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LawsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
