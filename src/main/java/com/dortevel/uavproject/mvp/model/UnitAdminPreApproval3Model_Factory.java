/*
 * Makes UnitAdminPreApproval3Model objects by constructing each with the repository manager, then
 * injecting Gson and Application through UnitAdminPreApproval3Model_MembersInjector.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitAdminPreApproval3Model_Factory implements Factory<UnitAdminPreApproval3Model> {
  /**
   * Feeds the constructor; read once for each object built by get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnitAdminPreApproval3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnitAdminPreApproval3Model get() {
    // Builds a new object every time; injection happens only after construction, so the
    // constructor runs without mGson or mApplication.
    UnitAdminPreApproval3Model instance = new UnitAdminPreApproval3Model(repositoryManagerProvider.get());
    UnitAdminPreApproval3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnitAdminPreApproval3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers and resolves none of them until get() is called.
   */
  public static UnitAdminPreApproval3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnitAdminPreApproval3Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object built by the constructor alone, with no field injection.
   */
  public static UnitAdminPreApproval3Model newInstance(IRepositoryManager repositoryManager) {
    return new UnitAdminPreApproval3Model(repositoryManager);
  }
}
