/*
 * Supplies WebActivityModel objects. get builds one around a repository manager, then writes its
 * Gson and Application fields through WebActivityModel_MembersInjector's static setters and
 * returns it. The three providers come in through the constructor or create and are read afresh on
 * every get, giving a new model per call.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebActivityModel_Factory implements Factory<WebActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebActivityModel get() {
    WebActivityModel instance = newInstance(repositoryManagerProvider.get());
    WebActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebActivityModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here. Unlike get, this leaves the returned model with no Gson or
    // Application written by this code, so the caller must supply them.
    return new WebActivityModel(repositoryManager);
  }
}
