/*
 * Builds ChangeUnitAdministratorModel objects. get() constructs one around the IRepositoryManager
 * from its provider, then fills the Gson and Application fields with the static setters of
 * ChangeUnitAdministratorModel_MembersInjector. The factory holds no model of its own, so each
 * get() returns a distinct object, while the providers it calls decide whether the Gson or
 * Application passed in is shared.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUnitAdministratorModel_Factory implements Factory<ChangeUnitAdministratorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeUnitAdministratorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeUnitAdministratorModel get() {
    // Fields are assigned only after the constructor returns, so the constructor cannot use mGson
    // or mApplication. If a later provider throws, the half-filled model is simply dropped.
    ChangeUnitAdministratorModel instance = newInstance(repositoryManagerProvider.get());
    ChangeUnitAdministratorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeUnitAdministratorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeUnitAdministratorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeUnitAdministratorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangeUnitAdministratorModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeUnitAdministratorModel(repositoryManager);
  }
}
