/*
 * Supplies ChangeTelModel instances, each made in two steps. newInstance calls the constructor
 * with an IRepositoryManager, and ChangeTelModel_MembersInjector's static setters then assign the
 * Gson and the Application. The three providers are stored once, at construction or via create(),
 * and read anew by every get() call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTelModel_Factory implements Factory<ChangeTelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeTelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeTelModel get() {
    // Order matters for failures: the repository manager is read first, so if it throws, the Gson
    // and Application providers are never called.
    ChangeTelModel instance = newInstance(repositoryManagerProvider.get());
    ChangeTelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeTelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeTelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeTelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangeTelModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeTelModel(repositoryManager);
  }
}
