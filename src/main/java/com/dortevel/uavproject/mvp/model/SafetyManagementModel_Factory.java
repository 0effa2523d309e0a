/*
 * Constructs SafetyManagementModel objects on Dagger's request. The repository manager goes into
 * the constructor, and afterwards mGson and mApplication are assigned through
 * SafetyManagementModel_MembersInjector's static methods, so every object returned by get() has
 * both fields set. Nothing is cached between calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyManagementModel_Factory
    implements Factory<SafetyManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SafetyManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before either field write, so it must not depend on mGson or
   * mApplication.
   */
  @Override
  public SafetyManagementModel get() {
    SafetyManagementModel instance =
        new SafetyManagementModel(repositoryManagerProvider.get());
    SafetyManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SafetyManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor that stores the same three providers.
   */
  public static SafetyManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SafetyManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so mGson and mApplication stay unassigned by this method.
   */
  public static SafetyManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new SafetyManagementModel(repositoryManager);
  }
}
