/*
 * Builds PersionAccountMigrationModel objects. get constructs one from the repository manager
 * provider and then sets mGson and mApplication through
 * PersionAccountMigrationModel_MembersInjector, so a model obtained from get has both fields
 * assigned. newInstance builds one from a given repository manager without setting those fields.
 * create is a static shorthand for the constructor taking the same three providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersionAccountMigrationModel_Factory implements Factory<PersionAccountMigrationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersionAccountMigrationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersionAccountMigrationModel get() {
    PersionAccountMigrationModel instance = new PersionAccountMigrationModel(repositoryManagerProvider.get());
    PersionAccountMigrationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Each provider is asked once per get, in field order. If any throws, the partly built model
    // is dropped and the exception reaches the caller.
    PersionAccountMigrationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersionAccountMigrationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersionAccountMigrationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersionAccountMigrationModel newInstance(IRepositoryManager repositoryManager) {
    return new PersionAccountMigrationModel(repositoryManager);
  }
}
