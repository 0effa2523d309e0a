/*
 * Builds ForgetPasswordCodeModel objects. The repository manager goes into the constructor, and
 * mGson and mApplication are filled afterwards by ForgetPasswordCodeModel_MembersInjector's static
 * setters. The three providers are kept for the factory's lifetime and read again on each get().
 * newInstance skips the field step, so its result has both fields unset.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordCodeModel_Factory implements Factory<ForgetPasswordCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPasswordCodeModel get() {
    // A separate instance is created per call. The repository manager is obtained before the Gson
    // and Application providers are touched.
    ForgetPasswordCodeModel instance =
        new ForgetPasswordCodeModel(repositoryManagerProvider.get());
    ForgetPasswordCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPasswordCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPasswordCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetPasswordCodeModel newInstance(
      IRepositoryManager repositoryManager) {
    // Only constructor injection happens here. mGson and mApplication keep their default null
    // values.
    return new ForgetPasswordCodeModel(repositoryManager);
  }
}
