package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidelinesModel_Factory implements Factory<GuidelinesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidelinesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuidelinesModel get() {
    // The injected fields are written after this line, so the constructor must not read them.
    GuidelinesModel instance = new GuidelinesModel(repositoryManagerProvider.get());
    GuidelinesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuidelinesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuidelinesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidelinesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields. mGson and mApplication keep whatever the constructor
   * leaves until they are injected.
   */
  public static GuidelinesModel newInstance(IRepositoryManager repositoryManager) {
    return new GuidelinesModel(repositoryManager);
  }
}
