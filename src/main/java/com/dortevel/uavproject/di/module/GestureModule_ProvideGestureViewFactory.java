/*
 * Returns GestureModule's provideGestureView result as the GestureContract.View binding, calling
 * the module again on each get. A null result throws NullPointerException with the message below
 * rather than being injected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GestureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureModule_ProvideGestureViewFactory implements Factory<GestureContract.View> {
  private final GestureModule module;

  /**
   * Holds only the module; nothing is requested from it until get.
   */
  public GestureModule_ProvideGestureViewFactory(GestureModule module) {
    this.module = module;
  }

  @Override
  public GestureContract.View get() {
    return provideGestureView(module);
  }

  public static GestureModule_ProvideGestureViewFactory create(GestureModule module) {
    return new GestureModule_ProvideGestureViewFactory(module);
  }

  public static GestureContract.View provideGestureView(GestureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGestureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
