/*
 * Builds ChooseManufacturerModel instances for injection, constructing each with an
 * IRepositoryManager. It then passes a Gson and an Application to the static injectMGson and
 * injectMApplication methods of ChooseManufacturerModel_MembersInjector. create() and the
 * constructor only store the providers. get() reads them every time it runs, repository manager
 * first, and returns a new model each call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseManufacturerModel_Factory implements Factory<ChooseManufacturerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseManufacturerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseManufacturerModel get() {
    // The constructor sees only the repository manager, and an exception from any of the three
    // providers ends get() with no model returned.
    ChooseManufacturerModel instance = newInstance(repositoryManagerProvider.get());
    ChooseManufacturerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseManufacturerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseManufacturerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseManufacturerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseManufacturerModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseManufacturerModel(repositoryManager);
  }
}
