/*
 * Makes LawsModel instances: get builds one from the repository manager provider, then injects
 * mGson and mApplication via LawsModel_MembersInjector's static setters. create turns three
 * providers into a factory, and newInstance only constructs. No result is kept between calls, so
 * each get produces a new model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawsModel_Factory implements Factory<LawsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LawsModel get() {
    // The two field injections that follow depend on this object, so the LawsModel constructor
    // itself runs without the injected Gson or Application.
    LawsModel instance = new LawsModel(repositoryManagerProvider.get());
    LawsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LawsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LawsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LawsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; mGson and mApplication remain for the caller to set, for example with
   * the static injector methods.
   */
  public static LawsModel newInstance(IRepositoryManager repositoryManager) {
    return new LawsModel(repositoryManager);
  }
}
