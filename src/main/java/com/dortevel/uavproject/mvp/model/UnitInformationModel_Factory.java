/*
 * Makes UnitInformationModel objects for callers that need them fully wired. The constructor
 * receives a repository manager, and get then sets the Gson and Application fields using
 * UnitInformationModel_MembersInjector. The providers are captured once by the constructor or
 * create and are only read inside get.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitInformationModel_Factory implements Factory<UnitInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitInformationModel get() {
    UnitInformationModel instance = newInstance(repositoryManagerProvider.get());
    UnitInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnitInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * An instance from here has only its repository manager. get adds the two fields, so code that
   * skips get must set them itself before relying on mGson or mApplication.
   */
  public static UnitInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitInformationModel(repositoryManager);
  }
}
