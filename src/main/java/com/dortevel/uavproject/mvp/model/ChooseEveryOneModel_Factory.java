/*
 * Creates ChooseEveryOneModel objects. newInstance runs the constructor with the
 * IRepositoryManager, and ChooseEveryOneModel_MembersInjector's static setters set the Gson and
 * Application afterwards. Providers are stored as given and read only inside get(), which reads
 * all three in order on each call, so every call returns a newly built model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseEveryOneModel_Factory implements Factory<ChooseEveryOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseEveryOneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseEveryOneModel get() {
    // The constructor therefore runs before either field is set, and sees both at their default
    // values.
    ChooseEveryOneModel instance = newInstance(repositoryManagerProvider.get());
    ChooseEveryOneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseEveryOneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseEveryOneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseEveryOneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fills neither mGson nor mApplication.
   */
  public static ChooseEveryOneModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseEveryOneModel(repositoryManager);
  }
}
