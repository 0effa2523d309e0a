/*
 * Supplies the UnitAdminPreApprovalContract.View for injection. Each get() call asks
 * UnitAdminPreApprovalModule for the view again, keeps nothing between calls, and rejects a null
 * result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalViewFactory implements Factory<UnitAdminPreApprovalContract.View> {
  private final UnitAdminPreApprovalModule module;

  public UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalViewFactory(UnitAdminPreApprovalModule module) {
    this.module = module;
  }

  @Override
  public UnitAdminPreApprovalContract.View get() {
    return provideUnitAdminPreApprovalView(module);
  }

  /**
   * Static shorthand for the constructor; the module given here is the only state the factory
   * keeps.
   */
  public static UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalViewFactory create(UnitAdminPreApprovalModule module) {
    return new UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalViewFactory(module);
  }

  public static UnitAdminPreApprovalContract.View provideUnitAdminPreApprovalView(UnitAdminPreApprovalModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so consumers never receive a null view.
    return Preconditions.checkNotNull(instance.provideUnitAdminPreApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
