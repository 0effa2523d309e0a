/*
 * Supplies SystemPerApp2Model instances to Dagger. get() passes the repository manager to the
 * constructor, then sets mGson and mApplication through SystemPerApp2Model_MembersInjector. All
 * three providers are kept by the factory and each is consulted again on every get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPerApp2Model_Factory implements Factory<SystemPerApp2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemPerApp2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemPerApp2Model get() {
    // The object is built first because the two setter calls that follow need an instance to write
    // into.
    SystemPerApp2Model instance = new SystemPerApp2Model(repositoryManagerProvider.get());
    SystemPerApp2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemPerApp2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemPerApp2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemPerApp2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs constructor injection only, so mGson and mApplication are left unassigned and must be
   * injected by the caller.
   */
  public static SystemPerApp2Model newInstance(IRepositoryManager repositoryManager) {
    return new SystemPerApp2Model(repositoryManager);
  }
}
