/*
 * Turns three providers into new SearchServiceModel objects for Dagger. get() calls the
 * constructor with the repository manager, then fills mGson and mApplication using
 * SearchServiceModel_MembersInjector, so both creation paths assign the fields in the same place.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchServiceModel_Factory
    implements Factory<SearchServiceModel> {
  /**
   * Supplies the constructor argument; the Gson and Application providers are used only for field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new object per call and asks each provider once; the fields are set only after the
   * constructor has finished.
   */
  @Override
  public SearchServiceModel get() {
    SearchServiceModel instance =
        new SearchServiceModel(repositoryManagerProvider.get());
    SearchServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this call.
   */
  public static SearchServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchServiceModel(repositoryManager);
  }
}
