/*
 * Supplies a LogoutRegisterContract.View from LogoutRegisterModule, re-querying the module on each
 * get() and refusing a null view.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LogoutRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutRegisterModule_ProvideLogoutRegisterViewFactory implements Factory<LogoutRegisterContract.View> {
  private final LogoutRegisterModule module;

  /**
   * The module gets no null check here, so a null one fails at the first get().
   */
  public LogoutRegisterModule_ProvideLogoutRegisterViewFactory(LogoutRegisterModule module) {
    this.module = module;
  }

  @Override
  public LogoutRegisterContract.View get() {
    return provideLogoutRegisterView(module);
  }

  public static LogoutRegisterModule_ProvideLogoutRegisterViewFactory create(
      LogoutRegisterModule module) {
    return new LogoutRegisterModule_ProvideLogoutRegisterViewFactory(module);
  }

  /**
   * Static, so a view can be obtained from a module without a factory instance; a null view throws
   * NullPointerException.
   */
  public static LogoutRegisterContract.View provideLogoutRegisterView(
      LogoutRegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideLogoutRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
