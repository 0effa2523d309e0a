/*
 * Fills the mGson and mApplication fields of an existing ForgetPasswordTelModel. injectMembers
 * pulls one value from each provider per call and passes it to a static setter.
 * ForgetPasswordTelModel_Factory uses the same setters directly after it creates the model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordTelModel_MembersInjector
    implements MembersInjector<ForgetPasswordTelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordTelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPasswordTelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPasswordTelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordTelModel instance) {
    // Gson is assigned before Application. If either provider throws, the fields assigned up to
    // that point keep their new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetPasswordTelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ForgetPasswordTelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
