/*
 * Builds InformationListModel objects for dependency injection: get constructs one around a
 * repository manager and then fills its Gson and Application fields through the static setters of
 * InformationListModel_MembersInjector. create wraps the three providers in a factory, and
 * newInstance only runs the constructor. Each get call asks every provider once and returns a new
 * model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationListModel_Factory implements Factory<InformationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationListModel get() {
    // The constructor runs before either field is set, so code in the constructor cannot rely on
    // this factory having supplied mGson or mApplication yet.
    InformationListModel instance = new InformationListModel(repositoryManagerProvider.get());
    InformationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a caller using this must set mGson and mApplication itself, for
   * example with injectMGson and injectMApplication.
   */
  public static InformationListModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationListModel(repositoryManager);
  }
}
