/*
 * Writes a Gson and an Application into the mGson and mApplication fields of a
 * ChangePassWordModel. The two static setters do the writing, and injectMembers only pulls a value
 * from each stored provider and passes it on, Gson first. ChangePassWordModel_Factory calls the
 * setters itself without going through an instance of this class.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassWordModel_MembersInjector implements MembersInjector<ChangePassWordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePassWordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePassWordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePassWordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePassWordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangePassWordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No check is made on the value; the field is simply overwritten.
   */
  public static void injectMApplication(ChangePassWordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
