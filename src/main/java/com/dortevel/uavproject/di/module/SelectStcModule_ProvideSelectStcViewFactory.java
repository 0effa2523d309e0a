/*
 * Yields the SelectStcContract.View binding by delegating each get() to the SelectStcModule held
 * since construction, then checking that the result is not null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SelectStcContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectStcModule_ProvideSelectStcViewFactory implements Factory<SelectStcContract.View> {
  private final SelectStcModule module;

  public SelectStcModule_ProvideSelectStcViewFactory(SelectStcModule module) {
    this.module = module;
  }

  @Override
  public SelectStcContract.View get() {
    return provideSelectStcView(module);
  }

  public static SelectStcModule_ProvideSelectStcViewFactory create(SelectStcModule module) {
    return new SelectStcModule_ProvideSelectStcViewFactory(module);
  }

  public static SelectStcContract.View provideSelectStcView(SelectStcModule instance) {
    // If provideSelectStcView returns null, NullPointerException with this message is thrown
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideSelectStcView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
