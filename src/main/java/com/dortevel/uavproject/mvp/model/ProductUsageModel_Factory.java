/*
 * Assembles ProductUsageModel objects. The repository manager is a constructor argument, while
 * Gson and Application are set afterwards by ProductUsageModel_MembersInjector's static setters.
 * Providers are stored and read lazily inside get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductUsageModel_Factory implements Factory<ProductUsageModel> {
  /**
   * Held as a provider, not a resolved value, so each get() asks it again. Whether the same
   * IRepositoryManager comes back depends on its scope.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductUsageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Runs the constructor first, then sets mGson, then mApplication. Each call produces a distinct
   * model and queries every provider once.
   */
  @Override
  public ProductUsageModel get() {
    ProductUsageModel instance = new ProductUsageModel(repositoryManagerProvider.get());
    ProductUsageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductUsageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductUsageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductUsageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both setters, so the returned model lacks the Gson and Application values this factory
   * would inject.
   */
  public static ProductUsageModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductUsageModel(repositoryManager);
  }
}
