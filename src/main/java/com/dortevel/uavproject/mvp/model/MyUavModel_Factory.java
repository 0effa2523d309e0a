/*
 * Supplies fresh MyUavModel objects. get calls the constructor with the repository manager from
 * its provider, then writes mGson and mApplication through MyUavModel_MembersInjector. Nothing is
 * cached, so two get calls give two distinct models, each with field values drawn anew from the
 * providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUavModel_Factory implements Factory<MyUavModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyUavModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyUavModel get() {
    // The providers are queried in the order repository manager, Gson, Application; if one throws,
    // the exception reaches the caller and no model is returned.
    MyUavModel instance = new MyUavModel(repositoryManagerProvider.get());
    MyUavModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyUavModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyUavModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyUavModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the two injected fields are not set by this method.
   */
  public static MyUavModel newInstance(IRepositoryManager repositoryManager) {
    return new MyUavModel(repositoryManager);
  }
}
