/*
 * Creates a CommonTasksModel on each get call. It passes the repository manager from its provider
 * to the constructor, then sets Gson and Application through the static setters of
 * CommonTasksModel_MembersInjector. The three providers are fixed when the factory is built with
 * create or the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonTasksModel_Factory implements Factory<CommonTasksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTasksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonTasksModel get() {
    // Building the object comes first because the two field setters that follow write into this
    // instance.
    CommonTasksModel instance = new CommonTasksModel(repositoryManagerProvider.get());
    CommonTasksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonTasksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonTasksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTasksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication stay at their defaults until the caller injects them.
   */
  public static CommonTasksModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonTasksModel(repositoryManager);
  }
}
