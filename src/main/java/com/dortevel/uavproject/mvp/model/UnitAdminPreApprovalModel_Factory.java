/*
 * Builds a ready UnitAdminPreApprovalModel on each get call. The model is constructed with a
 * repository manager, then its Gson and Application fields are filled through the static setters
 * of UnitAdminPreApprovalModel_MembersInjector. The three providers are fixed at construction.
 * create and newInstance let callers build either the factory or a bare model without the field
 * step.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdminPreApprovalModel_Factory implements Factory<UnitAdminPreApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApprovalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdminPreApprovalModel get() {
    // Construction must come first because the field setters need an object, so the constructor
    // runs while mGson and mApplication are still unset by this code.
    UnitAdminPreApprovalModel instance = newInstance(repositoryManagerProvider.get());
    UnitAdminPreApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdminPreApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnitAdminPreApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApprovalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UnitAdminPreApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdminPreApprovalModel(repositoryManager);
  }
}
