package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomemadeDroneModel_Factory implements Factory<HomemadeDroneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomemadeDroneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomemadeDroneModel get() {
    // Field injection happens only after this constructor returns, so the constructor must not
    // depend on mGson or mApplication.
    HomemadeDroneModel instance = new HomemadeDroneModel(repositoryManagerProvider.get());
    HomemadeDroneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomemadeDroneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomemadeDroneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomemadeDroneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. The returned model lacks injected Gson and Application until a
   * separate injection step sets them.
   */
  public static HomemadeDroneModel newInstance(IRepositoryManager repositoryManager) {
    return new HomemadeDroneModel(repositoryManager);
  }
}
