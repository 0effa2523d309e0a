/*
 * Builds MyLicenseModel objects for Dagger. get() constructs each model with the repository
 * manager, then assigns mGson and mApplication via MyLicenseModel_MembersInjector's static
 * helpers. Every call yields a new instance and reads all providers again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLicenseModel_Factory implements Factory<MyLicenseModel> {
  /**
   * Provides the constructor argument; the other two providers are only read for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLicenseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyLicenseModel get() {
    // Fields can be injected only once this instance exists, so construction comes first.
    MyLicenseModel instance = newInstance(repositoryManagerProvider.get());
    MyLicenseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyLicenseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyLicenseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyLicenseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields unset; a caller using only this method must fill them.
   */
  public static MyLicenseModel newInstance(IRepositoryManager repositoryManager) {
    return new MyLicenseModel(repositoryManager);
  }
}
