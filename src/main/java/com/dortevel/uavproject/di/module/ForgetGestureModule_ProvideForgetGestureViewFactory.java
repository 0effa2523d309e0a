/*
 * Supplies the ForgetGestureContract.View binding by asking ForgetGestureModule for it on every
 * get call, with no other dependency. The module's return value is checked for null before it is
 * handed out, so a missing view fails here with a NullPointerException rather than later at the
 * injection site.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetGestureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetGestureModule_ProvideForgetGestureViewFactory implements Factory<ForgetGestureContract.View> {
  private final ForgetGestureModule module;

  public ForgetGestureModule_ProvideForgetGestureViewFactory(ForgetGestureModule module) {
    this.module = module;
  }

  @Override
  public ForgetGestureContract.View get() {
    return provideForgetGestureView(module);
  }

  public static ForgetGestureModule_ProvideForgetGestureViewFactory create(ForgetGestureModule module) {
    return new ForgetGestureModule_ProvideForgetGestureViewFactory(module);
  }

  public static ForgetGestureContract.View provideForgetGestureView(ForgetGestureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetGestureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
