/*
 * Each get builds a new ApprovedAllModel. The IRepositoryManager provider feeds the constructor,
 * then ApprovedAllModel_MembersInjector's static setters store a Gson and an Application on the
 * new object. The providers are captured once in the constructor and asked again on each call.
 * newInstance is the construction step alone.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedAllModel_Factory implements Factory<ApprovedAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovedAllModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovedAllModel get() {
    // Each get makes three provider lookups, so the factory itself keeps no model instance between
    // calls.
    ApprovedAllModel instance = newInstance(repositoryManagerProvider.get());
    ApprovedAllModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApprovedAllModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovedAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovedAllModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApprovedAllModel newInstance(IRepositoryManager repositoryManager) {
    return new ApprovedAllModel(repositoryManager);
  }
}
