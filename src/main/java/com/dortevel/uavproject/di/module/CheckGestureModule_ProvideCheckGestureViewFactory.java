/*
 * Returns the CheckGestureContract.View binding by asking the held CheckGestureModule each time
 * get is called. Nothing is kept between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CheckGestureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckGestureModule_ProvideCheckGestureViewFactory implements Factory<CheckGestureContract.View> {
  private final CheckGestureModule module;

  public CheckGestureModule_ProvideCheckGestureViewFactory(CheckGestureModule module) {
    this.module = module;
  }

  @Override
  public CheckGestureContract.View get() {
    return provideCheckGestureView(module);
  }

  public static CheckGestureModule_ProvideCheckGestureViewFactory create(CheckGestureModule module) {
    return new CheckGestureModule_ProvideCheckGestureViewFactory(module);
  }

  public static CheckGestureContract.View provideCheckGestureView(CheckGestureModule instance) {
    // Needs no factory instance. If the module gives back null, a NullPointerException with this
    // message is thrown instead of returning null.
    return Preconditions.checkNotNull(instance.provideCheckGestureView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
