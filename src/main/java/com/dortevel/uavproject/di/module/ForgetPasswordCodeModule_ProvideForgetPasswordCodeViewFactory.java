/*
 * Hands out whatever ForgetPasswordCodeModule returns as the ForgetPasswordCodeContract.View,
 * calling the module afresh on each get. The factory keeps only the module reference and no copy
 * of the view.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordCodeModule_ProvideForgetPasswordCodeViewFactory implements Factory<ForgetPasswordCodeContract.View> {
  private final ForgetPasswordCodeModule module;

  public ForgetPasswordCodeModule_ProvideForgetPasswordCodeViewFactory(
      ForgetPasswordCodeModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordCodeContract.View get() {
    return provideForgetPasswordCodeView(module);
  }

  /**
   * create does no work beyond wrapping the module; the module is not called until get runs.
   */
  public static ForgetPasswordCodeModule_ProvideForgetPasswordCodeViewFactory create(
      ForgetPasswordCodeModule module) {
    return new ForgetPasswordCodeModule_ProvideForgetPasswordCodeViewFactory(module);
  }

  public static ForgetPasswordCodeContract.View provideForgetPasswordCodeView(
      ForgetPasswordCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
