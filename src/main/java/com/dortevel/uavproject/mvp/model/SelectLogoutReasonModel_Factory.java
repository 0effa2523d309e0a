/*
 * Creates SelectLogoutReasonModel objects for Dagger in two steps: the constructor receives the
 * repository manager, then SelectLogoutReasonModel_MembersInjector's static setters assign mGson
 * and mApplication. Every get() yields a separate object and queries each of the three providers
 * once.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLogoutReasonModel_Factory
    implements Factory<SelectLogoutReasonModel> {
  /**
   * Only this provider's value reaches the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectLogoutReasonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The field writes follow construction, so the constructor must not rely on mGson or
   * mApplication.
   */
  @Override
  public SelectLogoutReasonModel get() {
    SelectLogoutReasonModel instance =
        new SelectLogoutReasonModel(repositoryManagerProvider.get());
    SelectLogoutReasonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectLogoutReasonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectLogoutReasonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectLogoutReasonModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object whose mGson and mApplication this method does not set, leaving their
   * injection to the caller.
   */
  public static SelectLogoutReasonModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectLogoutReasonModel(repositoryManager);
  }
}
