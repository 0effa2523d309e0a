/*
 * Supplies ResultsViewModel objects to Dagger by calling the constructor with the repository
 * manager and then setting mGson and mApplication through ResultsViewModel_MembersInjector's
 * static methods. No object is cached, so every get() builds a fresh one.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModel_Factory implements Factory<ResultsViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResultsViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters here: the injected fields are written only after the constructor returns, so
   * code inside the constructor sees them unassigned.
   */
  @Override
  public ResultsViewModel get() {
    ResultsViewModel instance = new ResultsViewModel(repositoryManagerProvider.get());
    ResultsViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResultsViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same three providers.
   */
  public static ResultsViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResultsViewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication to be set separately.
   */
  public static ResultsViewModel newInstance(IRepositoryManager repositoryManager) {
    return new ResultsViewModel(repositoryManager);
  }
}
