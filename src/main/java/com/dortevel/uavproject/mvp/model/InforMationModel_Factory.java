package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InforMationModel_Factory implements Factory<InforMationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InforMationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InforMationModel get() {
    // The constructor runs before both field assignments, so it cannot use mGson or mApplication.
    InforMationModel instance = new InforMationModel(repositoryManagerProvider.get());
    InforMationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InforMationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InforMationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InforMationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs only and leaves field injection to the caller. Without it, mGson and mApplication
   * hold what the constructor left.
   */
  public static InforMationModel newInstance(IRepositoryManager repositoryManager) {
    return new InforMationModel(repositoryManager);
  }
}
