/*
 * Creates ForgetGestureModel instances. get() hands a repository manager to the constructor, then
 * fills mGson and mApplication by calling ForgetGestureModel_MembersInjector's static setters, in
 * that order. All three providers are captured once, but each is asked for a value on every get().
 * newInstance does constructor injection only.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetGestureModel_Factory implements Factory<ForgetGestureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetGestureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetGestureModel get() {
    // The constructor runs before any field is set, so mGson and mApplication are null during
    // construction.
    ForgetGestureModel instance = new ForgetGestureModel(repositoryManagerProvider.get());
    ForgetGestureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetGestureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetGestureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetGestureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Neither injected field is assigned here, so both remain null until set separately.
   */
  public static ForgetGestureModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetGestureModel(repositoryManager);
  }
}
