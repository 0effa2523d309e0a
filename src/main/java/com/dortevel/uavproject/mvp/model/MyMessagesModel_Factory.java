/*
 * Produces MyMessagesModel instances for Dagger. get() calls the constructor with the repository
 * manager, then injects mGson and mApplication through MyMessagesModel_MembersInjector's static
 * methods. Each call builds a separate model and queries all three providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessagesModel_Factory implements Factory<MyMessagesModel> {
  /**
   * The only value passed to the constructor; Gson and Application are injected into fields
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessagesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyMessagesModel get() {
    // Must run before the injections below, which assign fields on this instance.
    MyMessagesModel instance = newInstance(repositoryManagerProvider.get());
    MyMessagesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyMessagesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyMessagesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessagesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication stay unassigned until a caller injects them.
   */
  public static MyMessagesModel newInstance(IRepositoryManager repositoryManager) {
    return new MyMessagesModel(repositoryManager);
  }
}
