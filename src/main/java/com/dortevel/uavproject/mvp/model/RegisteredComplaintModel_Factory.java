/*
 * Supplies RegisteredComplaintModel instances in two stages: constructor injection of the
 * repository manager, then field injection of Gson and Application through
 * RegisteredComplaintModel_MembersInjector. The factory holds only providers, which are resolved
 * each time get() runs.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredComplaintModel_Factory implements Factory<RegisteredComplaintModel> {
  /**
   * Stored as a provider, so whether repeated get() calls share one IRepositoryManager depends on
   * the provider's scope.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredComplaintModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Runs the constructor, then sets mGson, then mApplication. The instance must exist before its
   * fields can be set, so the constructor cannot read them from this factory.
   */
  @Override
  public RegisteredComplaintModel get() {
    RegisteredComplaintModel instance = new RegisteredComplaintModel(repositoryManagerProvider.get());
    RegisteredComplaintModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisteredComplaintModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisteredComplaintModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredComplaintModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Omits field injection, leaving mGson and mApplication for a later members injector call.
   */
  public static RegisteredComplaintModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisteredComplaintModel(repositoryManager);
  }
}
