/*
 * Sets the mGson and mApplication fields of an existing PersonAppealModel. injectMembers draws one
 * value from each stored provider and passes it to the static setter for that field.
 * PersonAppealModel_Factory uses the setters directly after building the model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAppealModel_MembersInjector implements MembersInjector<PersonAppealModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonAppealModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonAppealModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonAppealModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonAppealModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonAppealModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The field is assigned directly from the same package, so mApplication cannot be private; no
   * null check is made.
   */
  public static void injectMApplication(PersonAppealModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
