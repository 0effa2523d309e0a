/*
 * Assigns the Gson and Application fields of an InformationServiceModel after it has been
 * constructed. injectMembers takes one value from each provider and passes it to the matching
 * static setter, and InformationServiceModel_Factory reuses those setters right after it calls the
 * constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationServiceModel_MembersInjector
    implements MembersInjector<InformationServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects Gson first and Application second; running it again on the same model replaces both
   * fields with the providers' current values.
   */
  @Override
  public void injectMembers(InformationServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, so mGson must not be private; a null instance raises
   * NullPointerException and a null Gson is kept as is.
   */
  public static void injectMGson(InformationServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InformationServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
