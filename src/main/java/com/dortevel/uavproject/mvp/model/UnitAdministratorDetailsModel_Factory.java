/*
 * Creates UnitAdministratorDetailsModel instances in two stages: newInstance runs the constructor
 * with a repository manager, then get fills the Gson and Application fields via
 * UnitAdministratorDetailsModel_MembersInjector. The three providers are stored at construction
 * and queried again on every get. Each call yields a new model object even when the providers
 * return shared dependencies.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdministratorDetailsModel_Factory implements Factory<UnitAdministratorDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdministratorDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdministratorDetailsModel get() {
    // The order matters because the fields can only be written once the object exists. Nothing the
    // constructor does can rely on mGson or mApplication having been set here.
    UnitAdministratorDetailsModel instance = newInstance(repositoryManagerProvider.get());
    UnitAdministratorDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdministratorDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnitAdministratorDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdministratorDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UnitAdministratorDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdministratorDetailsModel(repositoryManager);
  }
}
