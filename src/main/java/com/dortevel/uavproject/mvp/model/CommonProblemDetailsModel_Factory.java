/*
 * Builds a CommonProblemDetailsModel in two steps. It first passes an IRepositoryManager to the
 * constructor, then fills the Gson and Application fields through the static setters of
 * CommonProblemDetailsModel_MembersInjector. Every get call creates a new model and asks all three
 * providers again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonProblemDetailsModel_Factory implements Factory<CommonProblemDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonProblemDetailsModel get() {
    // The constructor must run before the setters below, because field injection needs an existing
    // object; until then mGson and mApplication are unset.
    CommonProblemDetailsModel instance = new CommonProblemDetailsModel(repositoryManagerProvider.get());
    CommonProblemDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonProblemDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonProblemDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonProblemDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a caller using this method directly must set mGson and
   * mApplication itself.
   */
  public static CommonProblemDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonProblemDetailsModel(repositoryManager);
  }
}
