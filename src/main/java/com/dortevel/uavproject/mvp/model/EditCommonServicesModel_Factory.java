/*
 * Supplies EditCommonServicesModel instances. get passes an IRepositoryManager to the constructor
 * and then sets Gson and Application through the static setters of
 * EditCommonServicesModel_MembersInjector. Each call yields a new model, and all three providers
 * are asked again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCommonServicesModel_Factory implements Factory<EditCommonServicesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditCommonServicesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditCommonServicesModel get() {
    // Field injection needs an existing object, so the constructor runs before the two setter
    // calls that follow.
    EditCommonServicesModel instance = new EditCommonServicesModel(repositoryManagerProvider.get());
    EditCommonServicesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditCommonServicesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditCommonServicesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditCommonServicesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model, leaving mGson and mApplication for the caller to set.
   */
  public static EditCommonServicesModel newInstance(IRepositoryManager repositoryManager) {
    return new EditCommonServicesModel(repositoryManager);
  }
}
