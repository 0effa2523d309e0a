/*
 * Injects the mGson and mApplication fields of a ChooseEveryOneModel. injectMembers takes one
 * value from each stored provider, and the static setters write them.
 * ChooseEveryOneModel_Factory.get() invokes those same setters after construction, which keeps the
 * two injection routes in step.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseEveryOneModel_MembersInjector implements MembersInjector<ChooseEveryOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseEveryOneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseEveryOneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseEveryOneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseEveryOneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field without any check, overwriting whatever value was there before.
   */
  public static void injectMGson(ChooseEveryOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseEveryOneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
