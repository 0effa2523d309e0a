/*
 * Creates SysJurisdictionSureModel objects for Dagger. Each get() constructs one with the
 * repository manager, then injects mGson and mApplication using
 * SysJurisdictionSureModel_MembersInjector's static setters. The factory holds its three providers
 * for its whole lifetime and queries them on every call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysJurisdictionSureModel_Factory implements Factory<SysJurisdictionSureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SysJurisdictionSureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SysJurisdictionSureModel get() {
    // The constructor must run before the field setters, because they write into this instance.
    SysJurisdictionSureModel instance = new SysJurisdictionSureModel(repositoryManagerProvider.get());
    SysJurisdictionSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SysJurisdictionSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SysJurisdictionSureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SysJurisdictionSureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; the two injected fields are not set here, so the caller must
   * inject them separately.
   */
  public static SysJurisdictionSureModel newInstance(IRepositoryManager repositoryManager) {
    return new SysJurisdictionSureModel(repositoryManager);
  }
}
