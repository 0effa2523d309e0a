/*
 * Provides SystemPermissionContract.View through SystemPermissionModule alone: get() forwards to
 * the static provideSystemPermissionView, which calls the module and rejects a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPermissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPermissionModule_ProvideSystemPermissionViewFactory implements Factory<SystemPermissionContract.View> {
  private final SystemPermissionModule module;

  public SystemPermissionModule_ProvideSystemPermissionViewFactory(
      SystemPermissionModule module) {
    this.module = module;
  }

  @Override
  public SystemPermissionContract.View get() {
    // No value is remembered between calls; every get() asks the module afresh, so any sharing of
    // the view is up to the module.
    return provideSystemPermissionView(module);
  }

  public static SystemPermissionModule_ProvideSystemPermissionViewFactory create(
      SystemPermissionModule module) {
    return new SystemPermissionModule_ProvideSystemPermissionViewFactory(module);
  }

  public static SystemPermissionContract.View provideSystemPermissionView(
      SystemPermissionModule instance) {
    // Throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.provideSystemPermissionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
