/*
 * Yields SystemPermissionOneContract.Model for injection. The factory keeps the
 * SystemPermissionOneModule and a provider of SystemPermissionOneModel; on get() it takes a model
 * from the provider and lets the module turn it into the contract type, so the module decides
 * whether that same object or another is returned.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPermissionOneContract;
import com.dortevel.uavproject.mvp.model.SystemPermissionOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPermissionOneModule_ProvideSystemPermissionOneModelFactory implements Factory<SystemPermissionOneContract.Model> {
  private final SystemPermissionOneModule module;

  private final Provider<SystemPermissionOneModel> modelProvider;

  public SystemPermissionOneModule_ProvideSystemPermissionOneModelFactory(
      SystemPermissionOneModule module, Provider<SystemPermissionOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPermissionOneContract.Model get() {
    return provideSystemPermissionOneModel(module, modelProvider.get());
  }

  public static SystemPermissionOneModule_ProvideSystemPermissionOneModelFactory create(
      SystemPermissionOneModule module, Provider<SystemPermissionOneModel> modelProvider) {
    return new SystemPermissionOneModule_ProvideSystemPermissionOneModelFactory(module, modelProvider);
  }

  public static SystemPermissionOneContract.Model provideSystemPermissionOneModel(
      SystemPermissionOneModule instance, SystemPermissionOneModel model) {
    // Callers that already hold a module and a model can use this static method directly; it
    // applies the same non-null rule, throwing NullPointerException on null.
    return Preconditions.checkNotNull(instance.provideSystemPermissionOneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
