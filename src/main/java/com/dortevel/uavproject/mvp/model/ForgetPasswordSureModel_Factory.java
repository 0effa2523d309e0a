/*
 * Creates ForgetPasswordSureModel objects in two steps. A repository manager is passed to the
 * constructor, then mGson and mApplication are assigned via
 * ForgetPasswordSureModel_MembersInjector's static setters. Every get() asks each stored provider
 * for a value again. newInstance performs the constructor step alone.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordSureModel_Factory implements Factory<ForgetPasswordSureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordSureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPasswordSureModel get() {
    // A new instance is made per call. Since the fields are set after this line, code in the
    // constructor would find them null.
    ForgetPasswordSureModel instance =
        new ForgetPasswordSureModel(repositoryManagerProvider.get());
    ForgetPasswordSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPasswordSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPasswordSureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordSureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetPasswordSureModel newInstance(
      IRepositoryManager repositoryManager) {
    // The returned model has no Gson or Application yet; both fields stay null.
    return new ForgetPasswordSureModel(repositoryManager);
  }
}
