/*
 * Produces SPModel objects for Dagger. get() runs the constructor with the repository manager,
 * then uses SPModel_MembersInjector's static setters for mGson and mApplication. create() and the
 * constructor just store the three providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPModel_Factory implements Factory<SPModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SPModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new SPModel per call; while its constructor runs, the two injected fields are not yet
   * assigned by this code.
   */
  @Override
  public SPModel get() {
    SPModel instance = new SPModel(repositoryManagerProvider.get());
    SPModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SPModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SPModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SPModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so callers using this must set mGson and mApplication themselves,
   * for example through SPModel_MembersInjector.
   */
  public static SPModel newInstance(IRepositoryManager repositoryManager) {
    return new SPModel(repositoryManager);
  }
}
