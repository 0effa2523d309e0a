/*
 * Supplies PracticalScoreEntryModel objects: get() passes the repository manager to the
 * constructor and then uses PracticalScoreEntryModel_MembersInjector to set the Gson and
 * Application fields. create() only wraps the providers, so none of them is called before the
 * first get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticalScoreEntryModel_Factory implements Factory<PracticalScoreEntryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PracticalScoreEntryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Makes a new model per call and queries each provider once. A provider that throws ends the
   * call before any model is returned.
   */
  @Override
  public PracticalScoreEntryModel get() {
    PracticalScoreEntryModel instance = new PracticalScoreEntryModel(repositoryManagerProvider.get());
    PracticalScoreEntryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PracticalScoreEntryModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PracticalScoreEntryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PracticalScoreEntryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the Gson and Application fields are left for a later injectMembers
   * call.
   */
  public static PracticalScoreEntryModel newInstance(IRepositoryManager repositoryManager) {
    return new PracticalScoreEntryModel(repositoryManager);
  }
}
