/*
 * Produces a ChangeEmailModel whose constructor takes an IRepositoryManager and whose Gson and
 * Application fields are filled afterwards by the static setters in
 * ChangeEmailModel_MembersInjector. The factory keeps three providers captured by create() or the
 * constructor. get() pulls from them in a fixed order: repository manager, then Gson, then
 * Application.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailModel_Factory implements Factory<ChangeEmailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeEmailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeEmailModel get() {
    // Construction comes first, so the ChangeEmailModel constructor sees mGson and mApplication
    // still at their default values. If a provider below throws, the exception propagates and no
    // model is returned.
    ChangeEmailModel instance = newInstance(repositoryManagerProvider.get());
    ChangeEmailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeEmailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeEmailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeEmailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangeEmailModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeEmailModel(repositoryManager);
  }
}
