/*
 * Produces TheoryTestModel instances by constructing each with the repository manager and then
 * setting the Gson and Application fields through TheoryTestModel_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TheoryTestModel_Factory implements Factory<TheoryTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TheoryTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TheoryTestModel get() {
    // Construction comes first, so the constructor sees neither injected field; a new object is
    // made on each get().
    TheoryTestModel instance = new TheoryTestModel(repositoryManagerProvider.get());
    TheoryTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TheoryTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public static TheoryTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TheoryTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the result holds only what its constructor sets from the repository
   * manager.
   */
  public static TheoryTestModel newInstance(IRepositoryManager repositoryManager) {
    return new TheoryTestModel(repositoryManager);
  }
}
