/*
 * Produces CommonProblemModel instances. Each get call builds a new model with an
 * IRepositoryManager taken from its provider, then injects Gson and Application through
 * CommonProblemModel_MembersInjector's static setters. create wraps three providers for use by a
 * container.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonProblemModel_Factory implements Factory<CommonProblemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonProblemModel get() {
    // The repository manager goes into the constructor, while Gson and Application are written as
    // fields on the next two lines.
    CommonProblemModel instance = new CommonProblemModel(repositoryManagerProvider.get());
    CommonProblemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonProblemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonProblemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonProblemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model still has mGson and mApplication at
   * their default values.
   */
  public static CommonProblemModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonProblemModel(repositoryManager);
  }
}
