/*
 * Creates LicenseSearchModel objects: get hands the provided repository manager to the
 * constructor, then fills mGson and mApplication through LicenseSearchModel_MembersInjector.
 * create wraps three providers in a new factory, and newInstance only constructs. Each get call
 * returns a separate model and queries every provider exactly once.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseSearchModel_Factory implements Factory<LicenseSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseSearchModel get() {
    // The injection calls need this object to write into, so mGson and mApplication are unset
    // while the constructor executes.
    LicenseSearchModel instance = new LicenseSearchModel(repositoryManagerProvider.get());
    LicenseSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Offers construction only; the caller must assign mGson and mApplication afterward, for example
   * via injectMGson and injectMApplication.
   */
  public static LicenseSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseSearchModel(repositoryManager);
  }
}
