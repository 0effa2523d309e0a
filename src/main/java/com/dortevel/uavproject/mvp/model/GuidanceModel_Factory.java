package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidanceModel_Factory implements Factory<GuidanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuidanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuidanceModel get() {
    // Field injection follows construction, so the GuidanceModel constructor sees neither injected
    // field.
    GuidanceModel instance = new GuidanceModel(repositoryManagerProvider.get());
    GuidanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuidanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuidanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuidanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the Gson and Application fields are left for the caller to
   * inject.
   */
  public static GuidanceModel newInstance(IRepositoryManager repositoryManager) {
    return new GuidanceModel(repositoryManager);
  }
}
