/*
 * Assigns a Gson and an Application to a ForgetPasswordSureModel's mGson and mApplication fields.
 * injectMembers reads each stored provider once per call, Gson first, and passes the values to the
 * static setters. The model's factory calls those setters directly once construction has finished.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordSureModel_MembersInjector
    implements MembersInjector<ForgetPasswordSureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordSureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPasswordSureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPasswordSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordSureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly without checking the argument, so passing null clears the field.
   */
  public static void injectMGson(
      ForgetPasswordSureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ForgetPasswordSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
