/*
 * Supplies ThePracticeTestModel objects: get() builds one from the repository manager, then
 * injects Gson and Application through ThePracticeTestModel_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThePracticeTestModel_Factory implements Factory<ThePracticeTestModel> {
  /**
   * Read on every get() to supply the constructor argument, while the other two providers feed
   * field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThePracticeTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThePracticeTestModel get() {
    // A new object is built per call; its injected fields stay unset until the two lines after the
    // constructor run.
    ThePracticeTestModel instance = new ThePracticeTestModel(repositoryManagerProvider.get());
    ThePracticeTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThePracticeTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is read until get() runs.
   */
  public static ThePracticeTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThePracticeTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication are not set here.
   */
  public static ThePracticeTestModel newInstance(IRepositoryManager repositoryManager) {
    return new ThePracticeTestModel(repositoryManager);
  }
}
