/*
 * Creates UnitAdminPreApprovalDetail2Model objects: the repository manager is passed to the
 * constructor, then the Gson and Application fields are set through
 * UnitAdminPreApprovalDetail2Model_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdminPreApprovalDetail2Model_Factory implements Factory<UnitAdminPreApprovalDetail2Model> {
  /**
   * Supplies the constructor argument and is read on every get(); the other two providers only
   * feed the field setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApprovalDetail2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdminPreApprovalDetail2Model get() {
    // A fresh object per call; the constructor completes before mGson and mApplication are
    // assigned, so it cannot use them.
    UnitAdminPreApprovalDetail2Model instance = new UnitAdminPreApprovalDetail2Model(repositoryManagerProvider.get());
    UnitAdminPreApprovalDetail2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdminPreApprovalDetail2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; nothing is resolved until get() runs.
   */
  public static UnitAdminPreApprovalDetail2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApprovalDetail2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: neither mGson nor mApplication is set, so the caller has to supply
   * them.
   */
  public static UnitAdminPreApprovalDetail2Model newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdminPreApprovalDetail2Model(repositoryManager);
  }
}
