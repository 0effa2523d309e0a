/*
 * Produces a new NotificationModel on every get: the model is constructed with an
 * IRepositoryManager, then its mGson and mApplication fields are set through
 * NotificationModel_MembersInjector. The providers passed to the constructor or to create are the
 * only state held, and each is read once per call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModel_Factory implements Factory<NotificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationModel get() {
    NotificationModel instance = new NotificationModel(repositoryManagerProvider.get());
    // Injection must follow construction because the setters write fields of the instance just
    // built.
    NotificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotificationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the providers and field injection, returning a model whose mGson and mApplication are
   * not set by this code.
   */
  public static NotificationModel newInstance(IRepositoryManager repositoryManager) {
    return new NotificationModel(repositoryManager);
  }
}
