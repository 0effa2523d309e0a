/*
 * Assigns a Gson and an Application, each taken from its own provider, to a
 * BasicInformationGradesModel that is already constructed. injectMembers does both assignments in
 * turn, and create is a static wrapper for the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInformationGradesModel_MembersInjector implements MembersInjector<BasicInformationGradesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicInformationGradesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicInformationGradesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasicInformationGradesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasicInformationGradesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasicInformationGradesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, this is static so BasicInformationGradesModel_Factory can reuse it after
   * construction. It overwrites the field unconditionally, including with null. Both setters write
   * fields directly, so those fields cannot be private.
   */
  public static void injectMApplication(BasicInformationGradesModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
