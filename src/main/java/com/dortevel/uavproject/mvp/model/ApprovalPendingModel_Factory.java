/*
 * Creates a new ApprovalPendingModel on each get by passing an IRepositoryManager to its
 * constructor. It then fills the Gson and Application fields through
 * ApprovalPendingModel_MembersInjector's static methods. The providers are held for the factory's
 * lifetime and consulted on every call, so all three values reflect whatever those bindings
 * supply. create wraps the constructor, and newInstance skips field injection.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalPendingModel_Factory implements Factory<ApprovalPendingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalPendingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovalPendingModel get() {
    ApprovalPendingModel instance = newInstance(repositoryManagerProvider.get());
    ApprovalPendingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is assigned last, so the model is complete only once get returns. Code that
    // calls newInstance directly must set both fields itself.
    ApprovalPendingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovalPendingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalPendingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApprovalPendingModel newInstance(IRepositoryManager repositoryManager) {
    return new ApprovalPendingModel(repositoryManager);
  }
}
