/*
 * Supplies SystemPermissionTwoContract.Model: each get() draws a SystemPermissionTwoModel from
 * modelProvider, passes it to SystemPermissionTwoModule, and returns the module's answer after a
 * non-null check. The two fields are final and set only in the constructor, so one factory always
 * serves the same module and provider.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPermissionTwoContract;
import com.dortevel.uavproject.mvp.model.SystemPermissionTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPermissionTwoModule_ProvideSystemPermissionTwoModelFactory implements Factory<SystemPermissionTwoContract.Model> {
  private final SystemPermissionTwoModule module;

  private final Provider<SystemPermissionTwoModel> modelProvider;

  public SystemPermissionTwoModule_ProvideSystemPermissionTwoModelFactory(
      SystemPermissionTwoModule module, Provider<SystemPermissionTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPermissionTwoContract.Model get() {
    // The provider is invoked per call, so whether two get() calls see the same model depends on
    // that provider.
    return provideSystemPermissionTwoModel(module, modelProvider.get());
  }

  public static SystemPermissionTwoModule_ProvideSystemPermissionTwoModelFactory create(
      SystemPermissionTwoModule module, Provider<SystemPermissionTwoModel> modelProvider) {
    return new SystemPermissionTwoModule_ProvideSystemPermissionTwoModelFactory(module, modelProvider);
  }

  public static SystemPermissionTwoContract.Model provideSystemPermissionTwoModel(
      SystemPermissionTwoModule instance, SystemPermissionTwoModel model) {
    // Null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideSystemPermissionTwoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
