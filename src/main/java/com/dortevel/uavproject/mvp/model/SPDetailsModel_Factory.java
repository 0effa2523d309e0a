/*
 * Creates SPDetailsModel objects for the Dagger graph. get() passes the repository manager to the
 * constructor and then sets mGson and mApplication through SPDetailsModel_MembersInjector, so
 * construction and later injection use the same setters.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPDetailsModel_Factory implements Factory<SPDetailsModel> {
  /**
   * Only the repository manager goes to the constructor; the other two providers feed field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SPDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new SPDetailsModel, and its fields are set after the constructor, never
   * inside it.
   */
  @Override
  public SPDetailsModel get() {
    SPDetailsModel instance = new SPDetailsModel(repositoryManagerProvider.get());
    SPDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SPDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SPDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SPDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object whose mGson and mApplication this method does not set.
   */
  public static SPDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new SPDetailsModel(repositoryManager);
  }
}
