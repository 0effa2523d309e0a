/*
 * Supplies UnitAdminPreApprovalDetailModel objects by constructing each with the repository
 * manager and then setting the Gson and Application fields through
 * UnitAdminPreApprovalDetailModel_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdminPreApprovalDetailModel_Factory implements Factory<UnitAdminPreApprovalDetailModel> {
  /**
   * Provides the only constructor argument; read once per object built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApprovalDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdminPreApprovalDetailModel get() {
    // Each get() builds a new instance; both injected fields are written only after the
    // constructor returns, so the constructor must not depend on them.
    UnitAdminPreApprovalDetailModel instance = new UnitAdminPreApprovalDetailModel(repositoryManagerProvider.get());
    UnitAdminPreApprovalDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdminPreApprovalDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any; they are resolved inside get().
   */
  public static UnitAdminPreApprovalDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApprovalDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the result has neither mGson nor mApplication set by this
   * method.
   */
  public static UnitAdminPreApprovalDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdminPreApprovalDetailModel(repositoryManager);
  }
}
