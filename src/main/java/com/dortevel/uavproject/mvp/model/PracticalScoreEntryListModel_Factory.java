/*
 * Creates PracticalScoreEntryListModel instances. Constructor injection supplies the repository
 * manager, and field injection through PracticalScoreEntryListModel_MembersInjector then supplies
 * Gson and Application. The three providers are stored untouched and queried only when get() runs.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticalScoreEntryListModel_Factory implements Factory<PracticalScoreEntryListModel> {
  /**
   * Kept as a provider rather than a value, so whether repeated get() calls share one
   * IRepositoryManager depends on how that provider is scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PracticalScoreEntryListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The model must exist before its fields can be written, so the constructor runs first, then
   * mGson, then mApplication. Every call yields a separate instance.
   */
  @Override
  public PracticalScoreEntryListModel get() {
    PracticalScoreEntryListModel instance = new PracticalScoreEntryListModel(repositoryManagerProvider.get());
    PracticalScoreEntryListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PracticalScoreEntryListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PracticalScoreEntryListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PracticalScoreEntryListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so a model built here has no mGson or mApplication until a members
   * injector fills them.
   */
  public static PracticalScoreEntryListModel newInstance(IRepositoryManager repositoryManager) {
    return new PracticalScoreEntryListModel(repositoryManager);
  }
}
