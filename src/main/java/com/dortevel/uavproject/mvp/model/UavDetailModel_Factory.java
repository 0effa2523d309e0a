/*
 * Creates UavDetailModel objects: the repository manager goes to the constructor, and the Gson and
 * Application fields are then set through UavDetailModel_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UavDetailModel_Factory implements Factory<UavDetailModel> {
  /**
   * Provides the single constructor argument; it is read once per get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UavDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UavDetailModel get() {
    // A new instance per call; mGson and mApplication are written only after the constructor has
    // returned.
    UavDetailModel instance = new UavDetailModel(repositoryManagerProvider.get());
    UavDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UavDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UavDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UavDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, so neither injected field is set by this method.
   */
  public static UavDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new UavDetailModel(repositoryManager);
  }
}
