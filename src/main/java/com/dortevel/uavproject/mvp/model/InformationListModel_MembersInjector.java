/*
 * Fills the Gson and Application fields of an InformationListModel that already exists.
 * injectMembers reads each provider once per call and hands the values to the static setters,
 * which InformationListModel_Factory also calls directly after it constructs a model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationListModel_MembersInjector
    implements MembersInjector<InformationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and a second call on the same model overwrites both fields
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(InformationListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be reachable from this package; a null instance
   * throws NullPointerException, while a null Gson is stored as given.
   */
  public static void injectMGson(InformationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InformationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
