/*
 * Supplies a ManagementApprovalContract.View from ManagementApprovalModule, calling it again on
 * every get() and rejecting null with NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ManagementApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagementApprovalModule_ProvideManagementApprovalViewFactory implements Factory<ManagementApprovalContract.View> {
  /**
   * This is the only state; the view method needs no other input, so no provider is held.
   */
  private final ManagementApprovalModule module;

  public ManagementApprovalModule_ProvideManagementApprovalViewFactory(
      ManagementApprovalModule module) {
    this.module = module;
  }

  @Override
  public ManagementApprovalContract.View get() {
    // Delegates to the static helper, which owns the null check.
    return provideManagementApprovalView(module);
  }

  public static ManagementApprovalModule_ProvideManagementApprovalViewFactory create(
      ManagementApprovalModule module) {
    return new ManagementApprovalModule_ProvideManagementApprovalViewFactory(module);
  }

  public static ManagementApprovalContract.View provideManagementApprovalView(
      ManagementApprovalModule instance) {
    // Callable directly with a module, bypassing factory construction.
    return Preconditions.checkNotNull(instance.provideManagementApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
