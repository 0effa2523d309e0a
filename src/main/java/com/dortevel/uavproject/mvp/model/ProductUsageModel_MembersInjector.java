/*
 * Completes a constructed ProductUsageModel by assigning its Gson and Application fields. The
 * model's factory uses the same static setters right after construction.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductUsageModel_MembersInjector implements MembersInjector<ProductUsageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductUsageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductUsageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductUsageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the Gson provider and then the Application provider once each. Calling it again re-reads
   * both and overwrites the fields.
   */
  @Override
  public void injectMembers(ProductUsageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value goes straight into the field, so mGson has to be accessible from this package. A
   * null argument is stored as given.
   */
  public static void injectMGson(ProductUsageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductUsageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
