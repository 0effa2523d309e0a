/*
 * Returns the UnitAdminPreApprovalDetailContract.View that UnitAdminPreApprovalDetailModule
 * provides. The module is called anew on each get(), and a null view becomes a
 * NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailViewFactory implements Factory<UnitAdminPreApprovalDetailContract.View> {
  private final UnitAdminPreApprovalDetailModule module;

  /**
   * The module is stored without a check, so a null one fails only when get() calls it.
   */
  public UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailViewFactory(
      UnitAdminPreApprovalDetailModule module) {
    this.module = module;
  }

  @Override
  public UnitAdminPreApprovalDetailContract.View get() {
    return provideUnitAdminPreApprovalDetailView(module);
  }

  public static UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailViewFactory create(
      UnitAdminPreApprovalDetailModule module) {
    return new UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailViewFactory(
        module);
  }

  /**
   * This static path is shared with get(); the message below is the one thrown on a null view.
   */
  public static UnitAdminPreApprovalDetailContract.View provideUnitAdminPreApprovalDetailView(
      UnitAdminPreApprovalDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApprovalDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
