/*
 * Fills the mGson and mApplication fields of a ResultsViewModel that already exists. injectMembers
 * reads both stored providers and delegates to the two static setters, which
 * ResultsViewModel_Factory also calls after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultsViewModel_MembersInjector
    implements MembersInjector<ResultsViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResultsViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResultsViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResultsViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Makes one provider call each, Gson first and Application second, and overwrites any value
   * already in either field.
   */
  @Override
  public void injectMembers(ResultsViewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResultsViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is a direct field write, so mApplication must be accessible from this package.
   */
  public static void injectMApplication(ResultsViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
