/*
 * Returns SystemPermissionOneContract.View by asking SystemPermissionOneModule on each get(); the
 * factory's only state is that module reference, set once in the constructor.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPermissionOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPermissionOneModule_ProvideSystemPermissionOneViewFactory implements Factory<SystemPermissionOneContract.View> {
  private final SystemPermissionOneModule module;

  public SystemPermissionOneModule_ProvideSystemPermissionOneViewFactory(
      SystemPermissionOneModule module) {
    this.module = module;
  }

  @Override
  public SystemPermissionOneContract.View get() {
    return provideSystemPermissionOneView(module);
  }

  public static SystemPermissionOneModule_ProvideSystemPermissionOneViewFactory create(
      SystemPermissionOneModule module) {
    // create and the constructor are interchangeable; neither validates the module, so a null one
    // fails at the first get().
    return new SystemPermissionOneModule_ProvideSystemPermissionOneViewFactory(module);
  }

  public static SystemPermissionOneContract.View provideSystemPermissionOneView(
      SystemPermissionOneModule instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSystemPermissionOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
