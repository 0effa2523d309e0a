/*
 * Makes CheckGestureModel objects for the injection graph. get() passes the repository manager's
 * value to newInstance, which calls the constructor, then hands the Gson and Application values to
 * CheckGestureModel_MembersInjector's static setters. The three providers come from create() or
 * the constructor and are not read until get() runs.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGestureModel_Factory implements Factory<CheckGestureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckGestureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckGestureModel get() {
    CheckGestureModel instance = newInstance(repositoryManagerProvider.get());
    CheckGestureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckGestureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckGestureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckGestureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets callers build the model with only a repository manager. mGson and mApplication stay unset
   * unless one of the injector's setters is called afterwards.
   */
  public static CheckGestureModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckGestureModel(repositoryManager);
  }
}
