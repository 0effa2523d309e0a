/*
 * Produces AdministratorApprovalModel objects on request through Dagger's Factory contract. The
 * repository, Gson and Application providers are captured at construction and consulted only
 * inside get(). That method first builds the model from a repository manager, then injects the two
 * remaining fields through AdministratorApprovalModel_MembersInjector. create() is the static
 * entry point that wires these providers together.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdministratorApprovalModel_Factory implements Factory<AdministratorApprovalModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AdministratorApprovalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdministratorApprovalModel get() {
    // Construction has to come first because the static setters need an existing instance to
    // assign into.
    AdministratorApprovalModel instance = newInstance(repositoryManagerProvider.get());
    AdministratorApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdministratorApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdministratorApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdministratorApprovalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a manager alone and injects no fields.
   */
  public static AdministratorApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new AdministratorApprovalModel(repositoryManager);
  }
}
