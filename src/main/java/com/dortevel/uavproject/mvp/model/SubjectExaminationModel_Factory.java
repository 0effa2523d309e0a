/*
 * Produces SubjectExaminationModel instances for Dagger. get() builds the object from a repository
 * manager, then fills mGson and mApplication through SubjectExaminationModel_MembersInjector. The
 * three providers are stored when the factory is made and are queried again on every get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectExaminationModel_Factory implements Factory<SubjectExaminationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubjectExaminationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubjectExaminationModel get() {
    // The instance has to exist before the setters can assign its fields, so the constructor runs
    // first.
    SubjectExaminationModel instance = new SubjectExaminationModel(repositoryManagerProvider.get());
    SubjectExaminationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubjectExaminationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubjectExaminationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubjectExaminationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication are not assigned on this path and
   * must be set by the caller.
   */
  public static SubjectExaminationModel newInstance(IRepositoryManager repositoryManager) {
    return new SubjectExaminationModel(repositoryManager);
  }
}
