/*
 * Returns a new UnitRegisterModel from each get call. It constructs the model with a repository
 * manager, then sets its Gson and Application fields through UnitRegisterModel_MembersInjector and
 * returns it. The factory keeps the three providers in final fields and holds no other state, so
 * one factory can serve many get calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitRegisterModel_Factory implements Factory<UnitRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitRegisterModel get() {
    // The repository manager is resolved before Gson and Application because it is the only value
    // the constructor takes. The other two are written afterwards.
    UnitRegisterModel instance = newInstance(repositoryManagerProvider.get());
    UnitRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnitRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UnitRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitRegisterModel(repositoryManager);
  }
}
