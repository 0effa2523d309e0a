/*
 * Writes mGson and mApplication into a PhoneNumberAppealModel that already exists. The factory for
 * this model reuses these static setters after it runs the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberAppealModel_MembersInjector implements MembersInjector<PhoneNumberAppealModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneNumberAppealModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneNumberAppealModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneNumberAppealModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application and asks each provider once per call. The repository manager is
   * not handled here, so it must come from the constructor.
   */
  @Override
  public void injectMembers(PhoneNumberAppealModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment from another class, so mGson must remain visible within this
   * package. A null argument is stored unchanged.
   */
  public static void injectMGson(PhoneNumberAppealModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PhoneNumberAppealModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
