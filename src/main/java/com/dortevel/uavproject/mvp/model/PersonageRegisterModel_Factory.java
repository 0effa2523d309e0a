/*
 * Supplies PersonageRegisterModel objects: each get constructs a model with the repository manager
 * from its provider, then sets mGson and mApplication through
 * PersonageRegisterModel_MembersInjector. The factory keeps its three providers and no other
 * state, so this class never reuses a model it has built.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonageRegisterModel_Factory implements Factory<PersonageRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonageRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonageRegisterModel get() {
    // A null from the repository manager provider is passed to the constructor as is; what happens
    // then depends on that constructor.
    PersonageRegisterModel instance = new PersonageRegisterModel(repositoryManagerProvider.get());
    PersonageRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonageRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonageRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonageRegisterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are not set here.
   */
  public static PersonageRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonageRegisterModel(repositoryManager);
  }
}
