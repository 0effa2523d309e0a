package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidanceDetailsModel_Factory implements Factory<GuidanceDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidanceDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuidanceDetailsModel get() {
    // The constructor runs before either field is set, so code inside it cannot rely on mGson or
    // mApplication.
    GuidanceDetailsModel instance = new GuidanceDetailsModel(repositoryManagerProvider.get());
    GuidanceDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuidanceDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuidanceDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidanceDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor and leaves both fields as the constructor left them. A caller needs
   * to inject them separately, for example with GuidanceDetailsModel_MembersInjector.
   */
  public static GuidanceDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new GuidanceDetailsModel(repositoryManager);
  }
}
