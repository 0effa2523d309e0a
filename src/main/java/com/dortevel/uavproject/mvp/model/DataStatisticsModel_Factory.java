/*
 * Creates a DataStatisticsModel on every get call. The constructor receives the repository
 * manager, and then Gson and Application are written into the model's fields through
 * DataStatisticsModel_MembersInjector's static setters. The factory keeps only its three providers
 * between calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStatisticsModel_Factory implements Factory<DataStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataStatisticsModel get() {
    // The constructor must run first, because the two setters after it write into this new
    // instance.
    DataStatisticsModel instance = new DataStatisticsModel(repositoryManagerProvider.get());
    DataStatisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataStatisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataStatisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its Gson and Application fields, so the caller must supply those
   * separately.
   */
  public static DataStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new DataStatisticsModel(repositoryManager);
  }
}
