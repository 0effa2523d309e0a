/*
 * Builds SelectStcModel objects for Dagger. Each get() call constructs one from the repository
 * manager, then fills its mGson and mApplication fields through SelectStcModel_MembersInjector.
 * The three providers are held for the factory's lifetime and are queried again on every call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStcModel_Factory implements Factory<SelectStcModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectStcModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectStcModel get() {
    // The constructor runs first because the field setters below need an existing instance to
    // write into.
    SelectStcModel instance = new SelectStcModel(repositoryManagerProvider.get());
    SelectStcModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectStcModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectStcModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectStcModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are left unset here and must be injected
   * separately.
   */
  public static SelectStcModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectStcModel(repositoryManager);
  }
}
