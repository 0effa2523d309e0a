/*
 * Makes MeModel instances for Dagger. get() constructs the model with the repository manager, then
 * sets mGson and mApplication through MeModel_MembersInjector's static helpers. Each call produces
 * a separate model and reads every provider anew.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeModel_Factory implements Factory<MeModel> {
  /**
   * The constructor argument; the Gson and Application providers serve only field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeModel get() {
    // Fields are injected only after this line, because they need an existing instance.
    MeModel instance = newInstance(repositoryManagerProvider.get());
    MeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned; callers using only this method must inject them.
   */
  public static MeModel newInstance(IRepositoryManager repositoryManager) {
    return new MeModel(repositoryManager);
  }
}
