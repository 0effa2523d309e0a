/*
 * Supplies SystemPermissionTwoModel instances. get() builds the model with the repository manager,
 * then assigns mGson and mApplication through SystemPermissionTwoModel_MembersInjector's static
 * methods. The factory holds Providers, not values, so each get() queries all three providers and
 * returns a model that was not handed out before.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPermissionTwoModel_Factory implements Factory<SystemPermissionTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemPermissionTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor must run before the two setter calls because they write into the new instance.
   * If a provider throws, the exception escapes and the instance is discarded.
   */
  @Override
  public SystemPermissionTwoModel get() {
    SystemPermissionTwoModel instance = new SystemPermissionTwoModel(repositoryManagerProvider.get());
    SystemPermissionTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemPermissionTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemPermissionTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemPermissionTwoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. mGson and mApplication still need to be injected separately before
   * the model relies on them.
   */
  public static SystemPermissionTwoModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemPermissionTwoModel(repositoryManager);
  }
}
