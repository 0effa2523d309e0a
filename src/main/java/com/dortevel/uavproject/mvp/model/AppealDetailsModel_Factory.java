/*
 * Provides AppealDetailsModel objects through Dagger's Factory type. It keeps three providers and
 * resolves them inside get(). There the repository manager is passed to the constructor, and the
 * Gson and Application values are then written by AppealDetailsModel_MembersInjector. The
 * constructor therefore runs before those two fields have been injected.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealDetailsModel_Factory implements Factory<AppealDetailsModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AppealDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppealDetailsModel get() {
    // Nothing is cached between calls, so every get() returns a new model with its own lookups.
    AppealDetailsModel instance = newInstance(repositoryManagerProvider.get());
    AppealDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppealDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppealDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppealDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects neither field, unlike get().
   */
  public static AppealDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new AppealDetailsModel(repositoryManager);
  }
}
