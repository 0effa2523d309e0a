/*
 * Builds PhoneNumberAppealModel objects for Dagger. The repository manager goes into the
 * constructor, and the Gson and Application values are then written into fields through
 * PhoneNumberAppealModel_MembersInjector's static setters. Only providers are stored, and they are
 * asked for values inside get().
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberAppealModel_Factory implements Factory<PhoneNumberAppealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneNumberAppealModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new model and calls each of the three providers once. The fields are set
   * only after the constructor returns, so the constructor cannot see mGson or mApplication from
   * this factory.
   */
  @Override
  public PhoneNumberAppealModel get() {
    PhoneNumberAppealModel instance = new PhoneNumberAppealModel(repositoryManagerProvider.get());
    PhoneNumberAppealModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneNumberAppealModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneNumberAppealModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneNumberAppealModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving mGson and mApplication for injectMembers or the static
   * setters to fill.
   */
  public static PhoneNumberAppealModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneNumberAppealModel(repositoryManager);
  }
}
