/*
 * Sets the mGson and mApplication fields of a RegistersWRJSureModel that already exists. The
 * instance method pulls a value from each stored provider, while the static setters write one
 * field each and are also called directly by RegistersWRJSureModel_Factory.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistersWRJSureModel_MembersInjector
    implements MembersInjector<RegistersWRJSureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistersWRJSureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegistersWRJSureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegistersWRJSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the Gson provider before the Application provider, one call each per invocation.
   */
  @Override
  public void injectMembers(RegistersWRJSureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly from another class, so mGson must be visible to code in this
   * package.
   */
  public static void injectMGson(RegistersWRJSureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegistersWRJSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
