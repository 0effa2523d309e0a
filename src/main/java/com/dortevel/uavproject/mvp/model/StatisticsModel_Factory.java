/*
 * Builds StatisticsModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets the mGson and mApplication fields via StatisticsModel_MembersInjector.
 * The factory keeps all three providers and asks each one for a value on every get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsModel_Factory implements Factory<StatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StatisticsModel get() {
    // Construction comes first because the two setter calls need an object to write into.
    StatisticsModel instance = new StatisticsModel(repositoryManagerProvider.get());
    StatisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StatisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StatisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; mGson and mApplication remain unassigned by this method, so the
   * caller has to inject them.
   */
  public static StatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new StatisticsModel(repositoryManager);
  }
}
