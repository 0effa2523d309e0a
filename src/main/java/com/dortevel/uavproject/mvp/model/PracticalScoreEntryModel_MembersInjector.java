/*
 * Injects Gson and Application into an already constructed PracticalScoreEntryModel. Its factory
 * calls the static setters here once the constructor has returned, and injectMembers does the same
 * using its own stored providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticalScoreEntryModel_MembersInjector implements MembersInjector<PracticalScoreEntryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PracticalScoreEntryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PracticalScoreEntryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PracticalScoreEntryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets mGson first and mApplication second. The repository manager is not part of this injector
   * and must already be set by the constructor.
   */
  @Override
  public void injectMembers(PracticalScoreEntryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly, so the target field cannot be private. A null argument is written through
   * unchanged.
   */
  public static void injectMGson(PracticalScoreEntryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PracticalScoreEntryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
