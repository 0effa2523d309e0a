/*
 * Fills mGson and mApplication on an existing ChangeEmailModel. The static setters are the same
 * ones ChangeEmailModel_Factory.get() calls right after construction, so both paths write the
 * fields identically. injectMembers is the path for an instance built elsewhere, and it pulls from
 * its stored providers on each call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailModel_MembersInjector implements MembersInjector<ChangeEmailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeEmailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeEmailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeEmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeEmailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so mGson in ChangeEmailModel has to stay accessible from this
   * package. Passing null stores null.
   */
  public static void injectMGson(ChangeEmailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeEmailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
