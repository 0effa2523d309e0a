/*
 * Makes a new PersonAppealModel for each get call, constructing it with a repository manager and
 * then assigning mGson and mApplication via PersonAppealModel_MembersInjector. Its three providers
 * are fixed at construction, through the constructor or create, and are the only state the factory
 * holds.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonAppealModel_Factory implements Factory<PersonAppealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonAppealModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonAppealModel get() {
    // Two get calls run this constructor twice and return two separate models; only the providers
    // decide whether those models share the same Gson or Application.
    PersonAppealModel instance = new PersonAppealModel(repositoryManagerProvider.get());
    PersonAppealModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonAppealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonAppealModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonAppealModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here.
   */
  public static PersonAppealModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonAppealModel(repositoryManager);
  }
}
