/*
 * Fills the two injected fields of an existing PracticalScoreEntryListModel from stored providers.
 * The static setters are shared with the model's factory, which calls them right after
 * construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticalScoreEntryListModel_MembersInjector implements MembersInjector<PracticalScoreEntryListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PracticalScoreEntryListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PracticalScoreEntryListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PracticalScoreEntryListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the Gson provider, then the Application provider, once each. Running it twice asks the
   * providers again and overwrites both fields.
   */
  @Override
  public void injectMembers(PracticalScoreEntryListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned straight to the field, so mGson must be non-private and reachable from
   * this package.
   */
  public static void injectMGson(PracticalScoreEntryListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PracticalScoreEntryListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
