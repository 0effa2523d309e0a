/*
 * Builds TestItemModel objects for Dagger: get() reads the repository manager as the constructor
 * argument, then sets the Gson and Application fields through TestItemModel_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestItemModel_Factory implements Factory<TestItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TestItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call makes a new object. The fields are set only after the constructor returns, so the
   * constructor cannot rely on mGson or mApplication.
   */
  @Override
  public TestItemModel get() {
    TestItemModel instance = new TestItemModel(repositoryManagerProvider.get());
    TestItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TestItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TestItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TestItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are not set on this path and the caller
   * must supply them.
   */
  public static TestItemModel newInstance(IRepositoryManager repositoryManager) {
    return new TestItemModel(repositoryManager);
  }
}
