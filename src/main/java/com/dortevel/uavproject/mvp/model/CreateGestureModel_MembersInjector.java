/*
 * Injects Gson and Application into a CreateGestureModel's fields. injectMembers reads one value
 * from each stored provider and passes it to the static setters. CreateGestureModel_Factory calls
 * those setters directly after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGestureModel_MembersInjector implements MembersInjector<CreateGestureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGestureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateGestureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateGestureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGestureModel instance) {
    // Providers are asked on every injectMembers call, so repeated injection can swap the field
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateGestureModel instance, Gson mGson) {
    // Assigns the given Gson as is, with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateGestureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
