/*
 * Exposes whatever ForgetPasswordSureModule returns from provideForgetPasswordSureView as the
 * ForgetPasswordSureContract.View binding. The module is asked again on every get, and a null
 * answer stops with a NullPointerException instead of reaching the consumer.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordSureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordSureModule_ProvideForgetPasswordSureViewFactory implements Factory<ForgetPasswordSureContract.View> {
  private final ForgetPasswordSureModule module;

  public ForgetPasswordSureModule_ProvideForgetPasswordSureViewFactory(
      ForgetPasswordSureModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordSureContract.View get() {
    return provideForgetPasswordSureView(module);
  }

  public static ForgetPasswordSureModule_ProvideForgetPasswordSureViewFactory create(
      ForgetPasswordSureModule module) {
    return new ForgetPasswordSureModule_ProvideForgetPasswordSureViewFactory(module);
  }

  /**
   * Static entry point that applies the same null check for a caller holding the module directly.
   */
  public static ForgetPasswordSureContract.View provideForgetPasswordSureView(
      ForgetPasswordSureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordSureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
