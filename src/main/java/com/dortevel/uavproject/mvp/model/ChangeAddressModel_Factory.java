/*
 * Produces a new ChangeAddressModel on each get. The constructor receives an IRepositoryManager,
 * and ChangeAddressModel_MembersInjector's static setters then assign the model's Gson and
 * Application fields. The factory keeps only the three providers and queries each one on every
 * call. create is equivalent to the constructor.
 */
package com.dortevel.uavproject.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddressModel_Factory implements Factory<ChangeAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeAddressModel get() {
    ChangeAddressModel instance = newInstance(repositoryManagerProvider.get());
    ChangeAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without field injection, so its Gson and Application fields stay
   * unassigned until the two setters are called.
   */
  public static ChangeAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeAddressModel(repositoryManager);
  }
}
