/*
 * Hands out SelectingTestItemsContract.View by calling the stored module's
 * provideSelectingTestItemsView on each get(); nothing else is injected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SelectingTestItemsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectingTestItemsModule_ProvideSelectingTestItemsViewFactory implements Factory<SelectingTestItemsContract.View> {
  /**
   * Must be non-null by the time get() runs, or the delegation below fails.
   */
  private final SelectingTestItemsModule module;

  public SelectingTestItemsModule_ProvideSelectingTestItemsViewFactory(
      SelectingTestItemsModule module) {
    this.module = module;
  }

  @Override
  public SelectingTestItemsContract.View get() {
    return provideSelectingTestItemsView(module);
  }

  public static SelectingTestItemsModule_ProvideSelectingTestItemsViewFactory create(
      SelectingTestItemsModule module) {
    // Equivalent to the public constructor; both just store the module.
    return new SelectingTestItemsModule_ProvideSelectingTestItemsViewFactory(module);
  }

  public static SelectingTestItemsContract.View provideSelectingTestItemsView(
      SelectingTestItemsModule instance) {
    // A null view from the module is turned into NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSelectingTestItemsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
