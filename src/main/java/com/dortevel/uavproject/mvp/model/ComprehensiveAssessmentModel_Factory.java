/*
 * Supplies new ComprehensiveAssessmentModel objects. get builds each one with an
 * IRepositoryManager from its provider, then fills Gson and Application via
 * ComprehensiveAssessmentModel_MembersInjector's static setters. Because the providers are asked
 * on every call, the factory itself keeps no instance between calls.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensiveAssessmentModel_Factory implements Factory<ComprehensiveAssessmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComprehensiveAssessmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComprehensiveAssessmentModel get() {
    // Constructor injection is done first because the field setters below need an existing object;
    // the fields hold their defaults until those lines run.
    ComprehensiveAssessmentModel instance = new ComprehensiveAssessmentModel(repositoryManagerProvider.get());
    ComprehensiveAssessmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComprehensiveAssessmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComprehensiveAssessmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComprehensiveAssessmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication, so callers of this method must inject
   * those fields themselves.
   */
  public static ComprehensiveAssessmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ComprehensiveAssessmentModel(repositoryManager);
  }
}
