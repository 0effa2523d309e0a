/*
 * Creates JsBradgeWebModel objects: get passes the provided repository manager to the constructor,
 * then sets mGson and mApplication through JsBradgeWebModel_MembersInjector. create only bundles
 * three providers into a factory, and newInstance calls the constructor without field injection.
 * Every get call returns a distinct model built from one lookup per provider.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsBradgeWebModel_Factory implements Factory<JsBradgeWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JsBradgeWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JsBradgeWebModel get() {
    // The model must exist before the setters below can write mGson and mApplication, so those
    // fields are still unset while the constructor runs.
    JsBradgeWebModel instance = new JsBradgeWebModel(repositoryManagerProvider.get());
    JsBradgeWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JsBradgeWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JsBradgeWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JsBradgeWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication for the caller to assign, for instance through the static
   * setters of JsBradgeWebModel_MembersInjector.
   */
  public static JsBradgeWebModel newInstance(IRepositoryManager repositoryManager) {
    return new JsBradgeWebModel(repositoryManager);
  }
}
