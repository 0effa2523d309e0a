/*
 * Fills the mGson and mApplication fields of a MyQrCodeModel that has already been constructed,
 * using two providers. A caller builds the injector through create, then calls injectMembers on
 * each instance. The static inject methods can also be used on their own to set one field.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQrCodeModel_MembersInjector implements MembersInjector<MyQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyQrCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyQrCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyQrCodeModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers scope them. mGson is set before mApplication.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyQrCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
