/*
 * Connects SystemPermissionModule to the Dagger graph for SystemPermissionContract.Model. A
 * SystemPermissionModel flows from modelProvider into the module's provide method, and the
 * module's result, after a non-null check, is what consumers receive.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPermissionContract;
import com.dortevel.uavproject.mvp.model.SystemPermissionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPermissionModule_ProvideSystemPermissionModelFactory implements Factory<SystemPermissionContract.Model> {
  private final SystemPermissionModule module;

  private final Provider<SystemPermissionModel> modelProvider;

  /**
   * Stores both inputs as given; if either is null the failure is deferred until get()
   * dereferences it.
   */
  public SystemPermissionModule_ProvideSystemPermissionModelFactory(
      SystemPermissionModule module, Provider<SystemPermissionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPermissionContract.Model get() {
    // modelProvider.get() runs before the module call, so a failure inside the provider stops
    // get() before the module is touched.
    return provideSystemPermissionModel(module, modelProvider.get());
  }

  public static SystemPermissionModule_ProvideSystemPermissionModelFactory create(
      SystemPermissionModule module, Provider<SystemPermissionModel> modelProvider) {
    return new SystemPermissionModule_ProvideSystemPermissionModelFactory(module, modelProvider);
  }

  public static SystemPermissionContract.Model provideSystemPermissionModel(
      SystemPermissionModule instance, SystemPermissionModel model) {
    return Preconditions.checkNotNull(instance.provideSystemPermissionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
