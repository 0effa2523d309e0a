/*
 * Supplies the SelectLogoutReasonContract.View binding by asking the stored
 * SelectLogoutReasonModule for its view on every get() call, with no other dependency involved.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SelectLogoutReasonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLogoutReasonModule_ProvideSelectLogoutReasonViewFactory implements Factory<SelectLogoutReasonContract.View> {
  private final SelectLogoutReasonModule module;

  public SelectLogoutReasonModule_ProvideSelectLogoutReasonViewFactory(SelectLogoutReasonModule module) {
    this.module = module;
  }

  @Override
  public SelectLogoutReasonContract.View get() {
    // Each call goes back to the module, so whether the same view comes back is up to
    // provideSelectLogoutReasonView.
    return provideSelectLogoutReasonView(module);
  }

  public static SelectLogoutReasonModule_ProvideSelectLogoutReasonViewFactory create(
      SelectLogoutReasonModule module) {
    return new SelectLogoutReasonModule_ProvideSelectLogoutReasonViewFactory(module);
  }

  public static SelectLogoutReasonContract.View provideSelectLogoutReasonView(
      SelectLogoutReasonModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideSelectLogoutReasonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
