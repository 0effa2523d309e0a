/*
 * Fills the mGson and mApplication fields of a ComprehensiveAssessmentModel. injectMembers pulls a
 * value from each stored provider and routes it to the static setters.
 * ComprehensiveAssessmentModel_Factory calls the same setters directly after it runs the
 * constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveAssessmentModel_MembersInjector implements MembersInjector<ComprehensiveAssessmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComprehensiveAssessmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComprehensiveAssessmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComprehensiveAssessmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComprehensiveAssessmentModel instance) {
    // The two fields are assigned in sequence, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComprehensiveAssessmentModel instance, Gson mGson) {
    // Overwrites any earlier mGson, and does not check whether the value is null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComprehensiveAssessmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
