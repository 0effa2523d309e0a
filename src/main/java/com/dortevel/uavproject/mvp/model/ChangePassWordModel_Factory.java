/*
 * Creates ChangePassWordModel objects for injection. get() builds one through newInstance with the
 * value from the repository manager's provider, then sets its Gson and Application by way of
 * ChangePassWordModel_MembersInjector. Nothing is cached here, so every get() call makes another
 * model and asks all three providers again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassWordModel_Factory implements Factory<ChangePassWordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePassWordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePassWordModel get() {
    ChangePassWordModel instance = newInstance(repositoryManagerProvider.get());
    ChangePassWordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePassWordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create() and the constructor are interchangeable. Neither calls a provider, so provider
   * failures surface only later, inside get().
   */
  public static ChangePassWordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePassWordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method skips field injection, so a model made only through it has mGson and mApplication
   * unset until a setter runs.
   */
  public static ChangePassWordModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePassWordModel(repositoryManager);
  }
}
