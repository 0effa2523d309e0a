/*
 * Yields the UavDetailContract.View from UavDetailModule. Nothing is cached, so the module is
 * called on every get(), and a null view is rejected with a NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UavDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UavDetailModule_ProvideUavDetailViewFactory implements Factory<UavDetailContract.View> {
  private final UavDetailModule module;

  public UavDetailModule_ProvideUavDetailViewFactory(UavDetailModule module) {
    this.module = module;
  }

  @Override
  public UavDetailContract.View get() {
    return provideUavDetailView(module);
  }

  public static UavDetailModule_ProvideUavDetailViewFactory create(UavDetailModule module) {
    return new UavDetailModule_ProvideUavDetailViewFactory(module);
  }

  /**
   * Static, so the view can be fetched from a module without building a factory.
   */
  public static UavDetailContract.View provideUavDetailView(UavDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUavDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
