/*
 * Creates ModelRegisterModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets mGson and mApplication through ModelRegisterModel_MembersInjector's
 * static setters. A new model is returned per call, and each provider is asked again every time.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelRegisterModel_Factory implements Factory<ModelRegisterModel> {
  /**
   * The sole constructor dependency; the Gson and Application providers are used after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModelRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModelRegisterModel get() {
    // The instance has to exist before the two injections below can assign its fields.
    ModelRegisterModel instance = newInstance(repositoryManagerProvider.get());
    ModelRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModelRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModelRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModelRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection; mGson and mApplication must be supplied afterwards if this method
   * is called alone.
   */
  public static ModelRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new ModelRegisterModel(repositoryManager);
  }
}
