/*
 * Makes RegisterNumberModel instances for Dagger by passing the repository manager to the
 * constructor and then setting Gson and Application through RegisterNumberModel_MembersInjector.
 * Nothing is read from the providers until get() runs.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNumberModel_Factory implements Factory<RegisterNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a separate model. The fields are assigned after construction because the
   * setters need an existing instance, so the constructor cannot see them from here.
   */
  @Override
  public RegisterNumberModel get() {
    RegisterNumberModel instance = new RegisterNumberModel(repositoryManagerProvider.get());
    RegisterNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay unset by this factory until they are
   * injected separately.
   */
  public static RegisterNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterNumberModel(repositoryManager);
  }
}
