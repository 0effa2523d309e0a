/*
 * Builds EnterpriseAccountMigrationModel instances in two phases. get() first passes a repository
 * manager to the constructor, then sets mGson and mApplication through the static setters of
 * EnterpriseAccountMigrationModel_MembersInjector. Because both fields are assigned only after the
 * constructor returns, the constructor sees them as null. newInstance runs only the first phase.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseAccountMigrationModel_Factory
    implements Factory<EnterpriseAccountMigrationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseAccountMigrationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseAccountMigrationModel get() {
    // Each call creates a new model with new. The repository manager is fetched before either
    // field provider is queried.
    EnterpriseAccountMigrationModel instance =
        new EnterpriseAccountMigrationModel(repositoryManagerProvider.get());
    EnterpriseAccountMigrationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseAccountMigrationModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseAccountMigrationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseAccountMigrationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset, so a caller that needs them must inject them afterwards.
   */
  public static EnterpriseAccountMigrationModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EnterpriseAccountMigrationModel(repositoryManager);
  }
}
