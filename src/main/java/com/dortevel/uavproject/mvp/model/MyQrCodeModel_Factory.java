/*
 * Creates MyQrCodeModel objects for Dagger. get() constructs the model with the repository
 * manager, then sets mGson and mApplication through MyQrCodeModel_MembersInjector's static
 * setters. A fresh instance is produced on every call, with every provider asked again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyQrCodeModel_Factory implements Factory<MyQrCodeModel> {
  /**
   * Supplies the constructor argument; the Gson and Application providers serve only the field
   * injection that follows.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyQrCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyQrCodeModel get() {
    // Construction precedes injection because the setters need an existing object.
    MyQrCodeModel instance = newInstance(repositoryManagerProvider.get());
    MyQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyQrCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects no fields, so mGson and mApplication must be set separately when this method is used
   * alone.
   */
  public static MyQrCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new MyQrCodeModel(repositoryManager);
  }
}
