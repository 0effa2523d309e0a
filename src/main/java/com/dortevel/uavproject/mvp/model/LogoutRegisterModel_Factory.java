/*
 * Builds LogoutRegisterModel objects for Dagger in two steps. get() first passes the repository
 * manager to the constructor, then sets the Gson and Application fields through the static helpers
 * of LogoutRegisterModel_MembersInjector. Each get() call builds a new model and asks every
 * provider again.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRegisterModel_Factory implements Factory<LogoutRegisterModel> {
  /**
   * Supplies the only constructor argument; the other two providers are used for field injection
   * after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogoutRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogoutRegisterModel get() {
    // Construction has to come first, because the two fields can only be set on an instance that
    // already exists.
    LogoutRegisterModel instance = newInstance(repositoryManagerProvider.get());
    LogoutRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogoutRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LogoutRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogoutRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets neither mGson nor mApplication, so a caller that uses this method alone must inject them
   * itself.
   */
  public static LogoutRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new LogoutRegisterModel(repositoryManager);
  }
}
