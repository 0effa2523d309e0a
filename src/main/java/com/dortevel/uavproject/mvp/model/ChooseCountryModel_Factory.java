/*
 * Produces ChooseCountryModel instances by constructing each with an IRepositoryManager, then
 * setting its Gson and Application fields through ChooseCountryModel_MembersInjector. create() and
 * the constructor capture the three providers without reading them. get() reads all three each
 * time it is called and returns a new model every time.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryModel_Factory implements Factory<ChooseCountryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCountryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCountryModel get() {
    // If reading the repository manager throws, nothing is constructed. If the Gson or Application
    // provider throws afterwards, the new model is lost with the exception.
    ChooseCountryModel instance = newInstance(repositoryManagerProvider.get());
    ChooseCountryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCountryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseCountryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCountryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseCountryModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseCountryModel(repositoryManager);
  }
}
