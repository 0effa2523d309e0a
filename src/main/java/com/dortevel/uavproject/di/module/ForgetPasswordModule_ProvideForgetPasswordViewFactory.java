/*
 * Supplies ForgetPasswordContract.View by calling ForgetPasswordModule's provideForgetPasswordView
 * each time get runs. A null from the module is turned into a NullPointerException carrying the
 * message below, so every value this factory returns is non-null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return provideForgetPasswordView(module);
  }

  /**
   * Only stores the module; no view is requested until get.
   */
  public static ForgetPasswordModule_ProvideForgetPasswordViewFactory create(
      ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
  }

  public static ForgetPasswordContract.View provideForgetPasswordView(ForgetPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
