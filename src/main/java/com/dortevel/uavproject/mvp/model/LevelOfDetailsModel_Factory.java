/*
 * Assembles LevelOfDetailsModel objects: get calls the constructor with the repository manager
 * from its provider, then writes mGson and mApplication through
 * LevelOfDetailsModel_MembersInjector. create builds the factory from three providers, and
 * newInstance is the bare constructor call. Each get call consults every provider once and hands
 * back a new model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelOfDetailsModel_Factory implements Factory<LevelOfDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LevelOfDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LevelOfDetailsModel get() {
    // The object has to exist before the injector can assign its fields, so the constructor runs
    // while mGson and mApplication are still unassigned by this factory.
    LevelOfDetailsModel instance = new LevelOfDetailsModel(repositoryManagerProvider.get());
    LevelOfDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LevelOfDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LevelOfDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LevelOfDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so whoever calls this must still provide mGson and mApplication, such
   * as through injectMGson and injectMApplication.
   */
  public static LevelOfDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new LevelOfDetailsModel(repositoryManager);
  }
}
