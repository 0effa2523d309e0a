/*
 * Produces InformationServiceModel instances: get creates the model with the repository manager
 * from its provider, then assigns mGson and mApplication through
 * InformationServiceModel_MembersInjector. The static create builds the factory from three
 * providers, and newInstance offers constructor-only creation. No instance is cached, so every get
 * call yields a separate model and queries all three providers once.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationServiceModel_Factory implements Factory<InformationServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationServiceModel get() {
    // Construction has to come first because the two injection calls below need an existing
    // instance to write into.
    InformationServiceModel instance =
        new InformationServiceModel(repositoryManagerProvider.get());
    InformationServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationServiceModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields this method never sets; the caller has to
   * inject them before they are used.
   */
  public static InformationServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationServiceModel(repositoryManager);
  }
}
