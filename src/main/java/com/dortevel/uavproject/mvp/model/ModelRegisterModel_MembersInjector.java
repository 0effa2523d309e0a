/*
 * Sets the mGson and mApplication fields on a ModelRegisterModel that has already been built. The
 * values come either from injectMembers, which reads the two providers, or from
 * ModelRegisterModel_Factory calling the static setters itself.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelRegisterModel_MembersInjector implements MembersInjector<ModelRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModelRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModelRegisterModel instance) {
    // Reads both providers every time, so repeated injection keeps only the latest values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field with no null check, which requires mGson to be visible to this
   * package.
   */
  public static void injectMGson(ModelRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModelRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
