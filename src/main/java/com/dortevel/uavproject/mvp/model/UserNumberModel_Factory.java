/*
 * Builds UserNumberModel objects. get constructs one with a repository manager and then sets its
 * Gson and Application fields through UserNumberModel_MembersInjector before returning it. create
 * and the constructor only store the three providers. Nothing is resolved until get runs, and
 * every get resolves all three again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNumberModel_Factory implements Factory<UserNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNumberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserNumberModel get() {
    // After this line the model exists but its two fields are still unset by this code. Returning
    // it here would hand out a model without Gson or Application.
    UserNumberModel instance = newInstance(repositoryManagerProvider.get());
    UserNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserNumberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new UserNumberModel(repositoryManager);
  }
}
