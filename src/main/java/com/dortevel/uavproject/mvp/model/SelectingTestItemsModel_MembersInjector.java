/*
 * Fills the mGson and mApplication fields of a SelectingTestItemsModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. SelectingTestItemsModel_Factory calls those setters too, after it builds an instance.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectingTestItemsModel_MembersInjector implements MembersInjector<SelectingTestItemsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectingTestItemsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectingTestItemsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectingTestItemsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectingTestItemsModel instance) {
    // Each call asks the providers afresh, and Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectingTestItemsModel instance, Gson mGson) {
    // A plain field write, which needs mGson to be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectingTestItemsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
