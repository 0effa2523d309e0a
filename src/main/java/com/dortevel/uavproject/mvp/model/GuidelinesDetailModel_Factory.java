package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidelinesDetailModel_Factory implements Factory<GuidelinesDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidelinesDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuidelinesDetailModel get() {
    // Both fields are assigned only after this constructor returns, so it must not depend on them.
    GuidelinesDetailModel instance = new GuidelinesDetailModel(repositoryManagerProvider.get());
    GuidelinesDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuidelinesDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuidelinesDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidelinesDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. The returned object holds whatever mGson and mApplication the
   * constructor leaves until something injects them.
   */
  public static GuidelinesDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new GuidelinesDetailModel(repositoryManager);
  }
}
