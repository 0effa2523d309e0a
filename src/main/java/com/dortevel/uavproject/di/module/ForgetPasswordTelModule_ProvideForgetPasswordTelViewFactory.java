/*
 * Returns the ForgetPasswordTelContract.View obtained from ForgetPasswordTelModule, calling the
 * module on each get and rejecting null with a NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordTelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordTelModule_ProvideForgetPasswordTelViewFactory implements Factory<ForgetPasswordTelContract.View> {
  private final ForgetPasswordTelModule module;

  /**
   * The module is the only dependency; there is no Provider because the module's view method takes
   * no argument.
   */
  public ForgetPasswordTelModule_ProvideForgetPasswordTelViewFactory(
      ForgetPasswordTelModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordTelContract.View get() {
    return provideForgetPasswordTelView(module);
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ForgetPasswordTelModule_ProvideForgetPasswordTelViewFactory create(
      ForgetPasswordTelModule module) {
    return new ForgetPasswordTelModule_ProvideForgetPasswordTelViewFactory(module);
  }

  public static ForgetPasswordTelContract.View provideForgetPasswordTelView(
      ForgetPasswordTelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordTelView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
