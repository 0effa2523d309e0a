/*
 * Supplies ApprovedExaminModel instances. get calls the constructor with an IRepositoryManager,
 * then uses ApprovedExaminModel_MembersInjector's static setters to fill the Gson and Application
 * fields. Because the providers are stored rather than their values, each get fetches all three
 * anew and returns a distinct model. create is a static entry point equivalent to the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedExaminModel_Factory implements Factory<ApprovedExaminModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovedExaminModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovedExaminModel get() {
    ApprovedExaminModel instance = newInstance(repositoryManagerProvider.get());
    ApprovedExaminModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApprovedExaminModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovedExaminModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovedExaminModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model only, so a caller using it directly gets an object whose mGson and
   * mApplication fields are still unassigned.
   */
  public static ApprovedExaminModel newInstance(IRepositoryManager repositoryManager) {
    return new ApprovedExaminModel(repositoryManager);
  }
}
