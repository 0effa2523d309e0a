/*
 * Builds RegisterSureModel objects: the repository manager goes in through the constructor, then
 * Gson and Application are written into fields via RegisterSureModel_MembersInjector. create()
 * just wraps the three providers, which are first called inside get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSureModel_Factory implements Factory<RegisterSureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterSureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Yields a new model on each call, with one query per provider. If any provider throws, no model
   * is returned.
   */
  @Override
  public RegisterSureModel get() {
    RegisterSureModel instance = new RegisterSureModel(repositoryManagerProvider.get());
    RegisterSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterSureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterSureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication need a later injectMembers or
   * setter call.
   */
  public static RegisterSureModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterSureModel(repositoryManager);
  }
}
