/*
 * Builds RegistersWRJSureModel objects for Dagger. get() constructs one from the repository
 * manager provider, then passes it to the static setters of RegistersWRJSureModel_MembersInjector
 * to fill mGson and mApplication. Each call to get() creates a new object and asks each of the
 * three providers once.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistersWRJSureModel_Factory
    implements Factory<RegistersWRJSureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistersWRJSureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first and the field writes come after, so the model's constructor runs
   * before mGson and mApplication are assigned here and cannot rely on them.
   */
  @Override
  public RegistersWRJSureModel get() {
    RegistersWRJSureModel instance =
        new RegistersWRJSureModel(repositoryManagerProvider.get());
    RegistersWRJSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegistersWRJSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegistersWRJSureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegistersWRJSureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so mGson and mApplication stay unset unless a caller injects them
   * afterwards.
   */
  public static RegistersWRJSureModel newInstance(IRepositoryManager repositoryManager) {
    return new RegistersWRJSureModel(repositoryManager);
  }
}
