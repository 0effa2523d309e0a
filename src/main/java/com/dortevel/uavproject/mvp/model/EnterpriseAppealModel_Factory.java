/*
 * Produces EnterpriseAppealModel objects. The repository manager is passed through the
 * constructor, while the Gson and Application are written to fields afterwards through
 * EnterpriseAppealModel_MembersInjector's static setters. The providers are stored at creation and
 * queried again on every get(). newInstance covers only the constructor step.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseAppealModel_Factory implements Factory<EnterpriseAppealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseAppealModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseAppealModel get() {
    // A new model is created on every call. Its fields stay null until the next two lines run, so
    // the constructor cannot rely on them.
    EnterpriseAppealModel instance = new EnterpriseAppealModel(repositoryManagerProvider.get());
    EnterpriseAppealModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseAppealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseAppealModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseAppealModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication still unset.
   */
  public static EnterpriseAppealModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EnterpriseAppealModel(repositoryManager);
  }
}
