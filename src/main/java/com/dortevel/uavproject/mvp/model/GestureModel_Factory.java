/*
 * Builds GestureModel instances. The repository manager is supplied through the constructor, and
 * the Gson and Application are set on fields afterwards by GestureModel_MembersInjector's static
 * setters. Each stored provider is asked for a value again on every get(). newInstance runs only
 * the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureModel_Factory implements Factory<GestureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GestureModel get() {
    // A new model is created on each call, and its constructor runs while mGson and mApplication
    // are still null.
    GestureModel instance = new GestureModel(repositoryManagerProvider.get());
    GestureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GestureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GestureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GestureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication have not been assigned.
   */
  public static GestureModel newInstance(IRepositoryManager repositoryManager) {
    return new GestureModel(repositoryManager);
  }
}
