/*
 * Assembles UnitAdminPreApproval2Model objects for Dagger by passing the repository manager to the
 * constructor and then setting the Gson and Application fields with
 * UnitAdminPreApproval2Model_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdminPreApproval2Model_Factory implements Factory<UnitAdminPreApproval2Model> {
  /**
   * Source of the constructor argument; the remaining two providers serve only field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApproval2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdminPreApproval2Model get() {
    // Each get() yields a distinct object; the constructor runs before either field is injected,
    // so it must not depend on them.
    UnitAdminPreApproval2Model instance = new UnitAdminPreApproval2Model(repositoryManagerProvider.get());
    UnitAdminPreApproval2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdminPreApproval2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; values are fetched only inside get().
   */
  public static UnitAdminPreApproval2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApproval2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: callers of this path must set mGson and mApplication themselves.
   */
  public static UnitAdminPreApproval2Model newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdminPreApproval2Model(repositoryManager);
  }
}
