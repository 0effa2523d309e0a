/*
 * Produces a new CreateGestureModel on each get call. The IRepositoryManager from its provider
 * goes to the constructor, and then Gson and Application are set through
 * CreateGestureModel_MembersInjector's static setters. create and the constructor take the same
 * three providers.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGestureModel_Factory implements Factory<CreateGestureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGestureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGestureModel get() {
    // Construction precedes field injection, so until the next two lines run the model's mGson and
    // mApplication are unset.
    CreateGestureModel instance = new CreateGestureModel(repositoryManagerProvider.get());
    CreateGestureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateGestureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGestureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateGestureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the returned model lacks mGson and mApplication until the caller
   * sets them.
   */
  public static CreateGestureModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateGestureModel(repositoryManager);
  }
}
