/*
 * Supplies LicenseDetailsModel instances: get runs the constructor with the provided repository
 * manager, then sets mGson and mApplication using LicenseDetailsModel_MembersInjector. The static
 * create packs three providers into a factory, and newInstance skips injection entirely. Nothing
 * is cached here, so every get call builds a fresh model with one request per provider.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseDetailsModel_Factory implements Factory<LicenseDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseDetailsModel get() {
    // Building the model comes first because the setters below write into this instance, which
    // means the constructor cannot see the injected values.
    LicenseDetailsModel instance = new LicenseDetailsModel(repositoryManagerProvider.get());
    LicenseDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns the model without mGson or mApplication set by this method; assign them before use,
   * for instance through the injector's static setters.
   */
  public static LicenseDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseDetailsModel(repositoryManager);
  }
}
