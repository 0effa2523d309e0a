/*
 * Builds MySignModel instances for dependency injection. get constructs the model with a
 * repository manager, then sets its mGson and mApplication fields through
 * MySignModel_MembersInjector's static methods. The three providers are held from construction and
 * queried on every get, so each call yields a new model.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySignModel_Factory implements Factory<MySignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySignModel get() {
    // The constructor argument is fetched first, and the two fields are written only after the
    // object exists, since the setters need the instance.
    MySignModel instance = new MySignModel(repositoryManagerProvider.get());
    MySignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MySignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MySignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication are not set here, so a caller must inject
   * them afterwards, for example with MySignModel_MembersInjector.
   */
  public static MySignModel newInstance(IRepositoryManager repositoryManager) {
    return new MySignModel(repositoryManager);
  }
}
