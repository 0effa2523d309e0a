/*
 * Fills the mGson and mApplication fields of an existing SubjectExaminationModel. injectMembers
 * pulls one value from each provider and passes it to the matching static setter.
 * SubjectExaminationModel_Factory calls those same setters right after it constructs an instance.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectExaminationModel_MembersInjector implements MembersInjector<SubjectExaminationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubjectExaminationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubjectExaminationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubjectExaminationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubjectExaminationModel instance) {
    // Both providers are asked again on every call, and Gson is written before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubjectExaminationModel instance, Gson mGson) {
    // Assigns the field directly, which needs mGson to be visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubjectExaminationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
