/*
 * Produces SelectingTestItemsModel instances for Dagger. get() first calls the constructor with a
 * repository manager, then sets the mGson and mApplication fields through
 * SelectingTestItemsModel_MembersInjector. All three providers are stored at creation and asked
 * for a value on every get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectingTestItemsModel_Factory implements Factory<SelectingTestItemsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectingTestItemsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectingTestItemsModel get() {
    // The object has to exist before its fields can be injected, so construction comes before the
    // two setter calls.
    SelectingTestItemsModel instance = new SelectingTestItemsModel(repositoryManagerProvider.get());
    SelectingTestItemsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectingTestItemsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectingTestItemsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectingTestItemsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, without field injection; mGson and mApplication are not
   * assigned by this path.
   */
  public static SelectingTestItemsModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectingTestItemsModel(repositoryManager);
  }
}
