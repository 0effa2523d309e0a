/*
 * Injects the mGson and mApplication fields of an AdministratorApprovalModel after construction.
 * It keeps one provider per field and resolves each once per injectMembers call. The two static
 * setters do the actual assignments and are shared with AdministratorApprovalModel_Factory, which
 * supplies its own provider values.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdministratorApprovalModel_MembersInjector implements MembersInjector<AdministratorApprovalModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AdministratorApprovalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdministratorApprovalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdministratorApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdministratorApprovalModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so swapping the
    // order changes nothing here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AdministratorApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdministratorApprovalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
