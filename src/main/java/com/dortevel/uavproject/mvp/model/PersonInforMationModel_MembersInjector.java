/*
 * Assigns a Gson and an Application to an existing PersonInforMationModel through its mGson and
 * mApplication fields. The two providers are stored by the constructor or by create, and
 * injectMembers gets one value from each per call. PersonInforMationModel_Factory calls the static
 * setters itself after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInforMationModel_MembersInjector implements MembersInjector<PersonInforMationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInforMationModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonInforMationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonInforMationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonInforMationModel instance) {
    // Called twice on the same model, this replaces both fields with whatever the providers return
    // the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonInforMationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonInforMationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
