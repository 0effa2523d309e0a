/*
 * Each get returns a new ApprovalDetailsModel. It constructs the model around an
 * IRepositoryManager, then assigns its Gson and Application fields through the static setters of
 * ApprovalDetailsModel_MembersInjector. All three providers are stored once and queried on every
 * get. newInstance builds the model alone and leaves both fields unset.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDetailsModel_Factory implements Factory<ApprovalDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovalDetailsModel get() {
    // Order matters here: the repository manager goes in through the constructor, while Gson and
    // Application can only be set once the object exists.
    ApprovalDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ApprovalDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApprovalDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovalDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApprovalDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ApprovalDetailsModel(repositoryManager);
  }
}
