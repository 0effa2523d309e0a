/*
 * Produces UnitAdminPreChangeApprovalModel objects. get constructs one around a repository manager
 * from the first provider, then sets its Gson and Application fields through
 * UnitAdminPreChangeApprovalModel_MembersInjector's static setters and returns it. Every get call
 * asks all three providers again, so whether models share a repository manager, Gson or
 * Application depends on those providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdminPreChangeApprovalModel_Factory implements Factory<UnitAdminPreChangeApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreChangeApprovalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdminPreChangeApprovalModel get() {
    UnitAdminPreChangeApprovalModel instance = newInstance(repositoryManagerProvider.get());
    UnitAdminPreChangeApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdminPreChangeApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnitAdminPreChangeApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreChangeApprovalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only its constructor argument. A caller using this instead of get must
   * set mGson and mApplication itself, for example with the static setters in the members
   * injector.
   */
  public static UnitAdminPreChangeApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdminPreChangeApprovalModel(repositoryManager);
  }
}
