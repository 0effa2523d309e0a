/*
 * Obtains SystemPermissionTwoContract.View from SystemPermissionTwoModule whenever get() is
 * called, routing through the static provideSystemPermissionTwoView so the null check is shared by
 * both entry points.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPermissionTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPermissionTwoModule_ProvideSystemPermissionTwoViewFactory implements Factory<SystemPermissionTwoContract.View> {
  private final SystemPermissionTwoModule module;

  public SystemPermissionTwoModule_ProvideSystemPermissionTwoViewFactory(
      SystemPermissionTwoModule module) {
    this.module = module;
  }

  @Override
  public SystemPermissionTwoContract.View get() {
    return provideSystemPermissionTwoView(module);
  }

  /**
   * Static alternative to the constructor; it stores the module as passed, null included.
   */
  public static SystemPermissionTwoModule_ProvideSystemPermissionTwoViewFactory create(
      SystemPermissionTwoModule module) {
    return new SystemPermissionTwoModule_ProvideSystemPermissionTwoViewFactory(module);
  }

  public static SystemPermissionTwoContract.View provideSystemPermissionTwoView(
      SystemPermissionTwoModule instance) {
    // Here a null view becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSystemPermissionTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
