/*
 * Sets the mGson and mApplication fields on a ProductModelModel built elsewhere. Both
 * injectMembers and the model's factory reach the fields through the static setters here.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModelModel_MembersInjector implements MembersInjector<ProductModelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductModelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductModelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductModelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Makes one provider call each, Gson before Application. The repository manager supplied to the
   * constructor is left alone.
   */
  @Override
  public void injectMembers(ProductModelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write from another class, which requires mGson to stay non-private in
   * this package.
   */
  public static void injectMGson(ProductModelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductModelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
