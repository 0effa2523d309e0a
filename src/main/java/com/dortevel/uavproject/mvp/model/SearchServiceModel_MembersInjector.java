/*
 * Sets the Gson and Application fields on a SearchServiceModel that is already built. The stored
 * providers feed injectMembers, which delegates to two static setters that
 * SearchServiceModel_Factory also calls right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchServiceModel_MembersInjector
    implements MembersInjector<SearchServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects Gson first and then Application, with one provider call each, and overwrites existing
   * field values.
   */
  @Override
  public void injectMembers(SearchServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly from this class, which requires mApplication to be accessible
   * within the package.
   */
  public static void injectMApplication(SearchServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
