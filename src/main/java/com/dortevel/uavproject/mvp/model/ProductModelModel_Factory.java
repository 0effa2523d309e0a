/*
 * Produces ProductModelModel instances in two steps: construction with the repository manager,
 * then field injection of Gson and Application through ProductModelModel_MembersInjector. Values
 * are drawn from the providers only when get() is called.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModelModel_Factory implements Factory<ProductModelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductModelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh instance each time. The Gson and Application fields are written after
   * construction, so the constructor cannot use them on this path.
   */
  @Override
  public ProductModelModel get() {
    ProductModelModel instance = new ProductModelModel(repositoryManagerProvider.get());
    ProductModelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductModelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductModelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this factory, so callers that need them must run the
   * members injector afterwards.
   */
  public static ProductModelModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductModelModel(repositoryManager);
  }
}
