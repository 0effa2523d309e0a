/*
 * Produces ManagementApprovalModel objects for Dagger. get() calls the constructor with the
 * repository manager, then fills the Gson and Application fields through
 * ManagementApprovalModel_MembersInjector's static methods. A fresh model is built on every get(),
 * and each provider is asked again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementApprovalModel_Factory implements Factory<ManagementApprovalModel> {
  /**
   * Only this dependency is a constructor argument; the other two are assigned to fields
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagementApprovalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManagementApprovalModel get() {
    // The object must exist before its fields can be assigned, so construction comes ahead of both
    // injections.
    ManagementApprovalModel instance = newInstance(repositoryManagerProvider.get());
    ManagementApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManagementApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManagementApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManagementApprovalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection; mGson and mApplication must be set separately when this method is
   * used on its own.
   */
  public static ManagementApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new ManagementApprovalModel(repositoryManager);
  }
}
