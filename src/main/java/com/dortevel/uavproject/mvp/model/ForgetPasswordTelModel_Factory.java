/*
 * Produces ForgetPasswordTelModel instances. get() passes a repository manager to the constructor,
 * then fills mGson and mApplication through ForgetPasswordTelModel_MembersInjector's static
 * setters. The three providers are held for the factory's lifetime and queried again on every
 * get(). newInstance builds the object without the field step.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordTelModel_Factory implements Factory<ForgetPasswordTelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordTelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPasswordTelModel get() {
    // Each call constructs a separate model. The repository manager is obtained first, and the
    // fields stay null until the following setters run.
    ForgetPasswordTelModel instance = new ForgetPasswordTelModel(repositoryManagerProvider.get());
    ForgetPasswordTelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPasswordTelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPasswordTelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordTelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication are left at null.
   */
  public static ForgetPasswordTelModel newInstance(
      IRepositoryManager repositoryManager) {
    return new ForgetPasswordTelModel(repositoryManager);
  }
}
