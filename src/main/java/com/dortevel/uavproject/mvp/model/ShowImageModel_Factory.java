/*
 * Supplies ShowImageModel instances to Dagger. Each get() constructs one from the repository
 * manager, then assigns mGson and mApplication through ShowImageModel_MembersInjector. The three
 * stored providers are consulted again on every call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowImageModel_Factory implements Factory<ShowImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowImageModel get() {
    // The instance must exist before the setters below can write its fields, so the constructor
    // comes first.
    ShowImageModel instance = new ShowImageModel(repositoryManagerProvider.get());
    ShowImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowImageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the object through its constructor alone; mGson and mApplication are not set here and
   * must be injected by the caller.
   */
  public static ShowImageModel newInstance(IRepositoryManager repositoryManager) {
    return new ShowImageModel(repositoryManager);
  }
}
