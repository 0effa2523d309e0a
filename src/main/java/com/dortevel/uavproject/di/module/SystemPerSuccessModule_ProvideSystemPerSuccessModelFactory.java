/*
 * Builds SystemPerSuccessContract.Model on demand: get() fetches a SystemPerSuccessModel from
 * modelProvider and forwards it, together with the stored SystemPerSuccessModule, to the static
 * provideSystemPerSuccessModel. That static method is the single place that calls the module and
 * checks its result, so get() and outside callers behave alike.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerSuccessContract;
import com.dortevel.uavproject.mvp.model.SystemPerSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPerSuccessModule_ProvideSystemPerSuccessModelFactory implements Factory<SystemPerSuccessContract.Model> {
  private final SystemPerSuccessModule module;

  private final Provider<SystemPerSuccessModel> modelProvider;

  public SystemPerSuccessModule_ProvideSystemPerSuccessModelFactory(
      SystemPerSuccessModule module, Provider<SystemPerSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPerSuccessContract.Model get() {
    // The provider is consulted on every call, not once at construction, so the model instance
    // follows the provider's own lifetime.
    return provideSystemPerSuccessModel(module, modelProvider.get());
  }

  public static SystemPerSuccessModule_ProvideSystemPerSuccessModelFactory create(
      SystemPerSuccessModule module, Provider<SystemPerSuccessModel> modelProvider) {
    return new SystemPerSuccessModule_ProvideSystemPerSuccessModelFactory(module, modelProvider);
  }

  public static SystemPerSuccessContract.Model provideSystemPerSuccessModel(
      SystemPerSuccessModule instance, SystemPerSuccessModel model) {
    return Preconditions.checkNotNull(instance.provideSystemPerSuccessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
