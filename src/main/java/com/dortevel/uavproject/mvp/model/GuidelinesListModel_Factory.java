package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidelinesListModel_Factory implements Factory<GuidelinesListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidelinesListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuidelinesListModel get() {
    // Construction comes first and injection second, so the constructor cannot use mGson or
    // mApplication.
    GuidelinesListModel instance = new GuidelinesListModel(repositoryManagerProvider.get());
    GuidelinesListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuidelinesListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuidelinesListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidelinesListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. The two injectable fields are left for a later injection step, for
   * example GuidelinesListModel_MembersInjector.injectMembers.
   */
  public static GuidelinesListModel newInstance(IRepositoryManager repositoryManager) {
    return new GuidelinesListModel(repositoryManager);
  }
}
