/*
 * Injects a Gson and an Application into the mGson and mApplication fields of an existing
 * NotificationModel. Through injectMembers, the values come from the stored providers, one get
 * each per call. The static setters take the values directly, and they are what
 * NotificationModel_Factory uses.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationModel_MembersInjector implements MembersInjector<NotificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotificationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, so calling it again on the same model replaces the previous Gson with
   * the new one.
   */
  public static void injectMGson(NotificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotificationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
