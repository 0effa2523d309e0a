/*
 * Writes Gson and Application into the fields of a RegisterSureModel that was already constructed.
 * The model's factory calls these static setters itself right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSureModel_MembersInjector implements MembersInjector<RegisterSureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterSureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterSureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Makes two provider calls per invocation, Gson first. The repository manager is outside this
   * injector and comes from the constructor.
   */
  @Override
  public void injectMembers(RegisterSureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment from another class, which depends on mGson being non-private in
   * this package.
   */
  public static void injectMGson(RegisterSureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
