/*
 * Assigns mGson and mApplication on a ChangeTelModel, either from two providers or from values
 * given to the static setters. injectMembers reads Gson before Application. ChangeTelModel_Factory
 * uses the same setters after it runs the constructor, so the model's fields end up set the same
 * way whichever route creates it.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeTelModel_MembersInjector implements MembersInjector<ChangeTelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeTelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeTelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeTelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeTelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value without checking it.
   */
  public static void injectMGson(ChangeTelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeTelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
