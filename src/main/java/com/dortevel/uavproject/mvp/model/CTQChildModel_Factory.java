/*
 * Returns a new CTQChildModel from each get by constructing it with an IRepositoryManager. It then
 * sets the model's Gson and Application fields through CTQChildModel_MembersInjector's static
 * setters. The three providers are stored at construction and queried on every call. newInstance
 * performs only the constructor step.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CTQChildModel_Factory implements Factory<CTQChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CTQChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CTQChildModel get() {
    // Field injection has to follow construction, since the setters write into this instance.
    // Skipping them would leave mGson and mApplication unassigned.
    CTQChildModel instance = newInstance(repositoryManagerProvider.get());
    CTQChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CTQChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CTQChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CTQChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CTQChildModel newInstance(IRepositoryManager repositoryManager) {
    return new CTQChildModel(repositoryManager);
  }
}
