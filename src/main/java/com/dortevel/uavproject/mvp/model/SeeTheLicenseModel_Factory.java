/*
 * Provides new SeeTheLicenseModel objects to Dagger. Each get() passes the repository manager to
 * the constructor, then writes mGson and mApplication through SeeTheLicenseModel_MembersInjector's
 * static setters before returning the object.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeTheLicenseModel_Factory implements Factory<SeeTheLicenseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeeTheLicenseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because the fields are written after the constructor returns, constructor code sees them
   * unassigned. No instance is reused between calls.
   */
  @Override
  public SeeTheLicenseModel get() {
    SeeTheLicenseModel instance = new SeeTheLicenseModel(repositoryManagerProvider.get());
    SeeTheLicenseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeeTheLicenseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Builds the factory exactly as the public constructor does.
   */
  public static SeeTheLicenseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeeTheLicenseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so a caller that needs mGson and mApplication must inject them
   * separately.
   */
  public static SeeTheLicenseModel newInstance(IRepositoryManager repositoryManager) {
    return new SeeTheLicenseModel(repositoryManager);
  }
}
