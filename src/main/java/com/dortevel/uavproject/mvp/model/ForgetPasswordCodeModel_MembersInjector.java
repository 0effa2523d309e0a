/*
 * Sets the mGson and mApplication fields of a ForgetPasswordCodeModel from two providers held by
 * this injector. injectMembers queries each provider once per call and delegates the assignment to
 * a static setter. ForgetPasswordCodeModel_Factory reuses those setters after running the
 * constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordCodeModel_MembersInjector
    implements MembersInjector<ForgetPasswordCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPasswordCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPasswordCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly and performs no null check, so whatever value is passed replaces
   * the current one.
   */
  public static void injectMGson(
      ForgetPasswordCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ForgetPasswordCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
