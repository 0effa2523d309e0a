/*
 * Injects the Gson and Application fields of a ChangeUnitAdministratorModel that is constructed
 * elsewhere. An instance made by create() or the constructor keeps two providers. In injectMembers
 * it pulls one value from each and passes it to the static setter for that field, and
 * ChangeUnitAdministratorModel_Factory reuses those same setters.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUnitAdministratorModel_MembersInjector implements MembersInjector<ChangeUnitAdministratorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeUnitAdministratorModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeUnitAdministratorModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeUnitAdministratorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeUnitAdministratorModel instance) {
    // Each call pulls new values, so calling it twice on one model replaces both fields with
    // whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangeUnitAdministratorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeUnitAdministratorModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
