/*
 * Fills in the mGson and mApplication fields of a PersonageRegisterModel that has already been
 * constructed. injectMembers takes one value from each stored provider and writes it through the
 * static setter for that field. PersonageRegisterModel_Factory calls the setters directly instead
 * of creating this injector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonageRegisterModel_MembersInjector implements MembersInjector<PersonageRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonageRegisterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonageRegisterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonageRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonageRegisterModel instance) {
    // The order is Gson then Application, so an exception from the Application provider leaves
    // mGson already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonageRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonageRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
