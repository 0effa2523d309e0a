/*
 * Assembles UnitAdministratorModel objects: get takes a repository manager for the constructor,
 * then hands the new model to UnitAdministratorModel_MembersInjector's static setters for its Gson
 * and Application fields. create wraps the three providers in a factory without resolving any of
 * them, so no dependency is fetched until get is called.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdministratorModel_Factory implements Factory<UnitAdministratorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdministratorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdministratorModel get() {
    // The three providers are queried on each call in this order: repository manager, then Gson,
    // then Application. If a later one throws, the half-built model is never returned.
    UnitAdministratorModel instance = newInstance(repositoryManagerProvider.get());
    UnitAdministratorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdministratorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnitAdministratorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdministratorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UnitAdministratorModel newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdministratorModel(repositoryManager);
  }
}
