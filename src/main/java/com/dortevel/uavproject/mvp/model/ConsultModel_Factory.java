/*
 * Builds ConsultModel instances. Each get call constructs the model with an IRepositoryManager and
 * then injects Gson and Application through ConsultModel_MembersInjector's static setters. All
 * three providers are queried again on every call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultModel_Factory implements Factory<ConsultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConsultModel get() {
    // The object has to exist before its fields can be set on the next two lines.
    ConsultModel instance = new ConsultModel(repositoryManagerProvider.get());
    ConsultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain unset for the caller to fill.
   */
  public static ConsultModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsultModel(repositoryManager);
  }
}
