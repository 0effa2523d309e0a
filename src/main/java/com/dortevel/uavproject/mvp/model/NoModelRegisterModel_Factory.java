/*
 * Creates NoModelRegisterModel objects for the injection graph. get passes a repository manager to
 * the constructor, then fills mGson and mApplication with NoModelRegisterModel_MembersInjector's
 * static methods, reading all three providers again on each call. create and newInstance are
 * static entry points: the first wraps providers in a factory, and the second builds a model from
 * a ready repository manager.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoModelRegisterModel_Factory implements Factory<NoModelRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoModelRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoModelRegisterModel get() {
    NoModelRegisterModel instance = new NoModelRegisterModel(repositoryManagerProvider.get());
    NoModelRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoModelRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoModelRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoModelRegisterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this leaves mGson and mApplication untouched, so a model from this method needs
   * separate member injection.
   */
  public static NoModelRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new NoModelRegisterModel(repositoryManager);
  }
}
