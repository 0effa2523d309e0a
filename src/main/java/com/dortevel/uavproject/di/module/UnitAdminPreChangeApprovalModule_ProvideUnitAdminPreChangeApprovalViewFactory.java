/*
 * Supplies UnitAdminPreChangeApprovalContract.View instances by passing every get() to the
 * module's view method and refusing null results. The module given to the constructor or to create
 * is kept for the factory's life and called again on each get().
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreChangeApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalViewFactory implements Factory<UnitAdminPreChangeApprovalContract.View> {
  private final UnitAdminPreChangeApprovalModule module;

  public UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalViewFactory(UnitAdminPreChangeApprovalModule module) {
    this.module = module;
  }

  @Override
  public UnitAdminPreChangeApprovalContract.View get() {
    return provideUnitAdminPreChangeApprovalView(module);
  }

  public static UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalViewFactory create(
      UnitAdminPreChangeApprovalModule module) {
    return new UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalViewFactory(module);
  }

  public static UnitAdminPreChangeApprovalContract.View provideUnitAdminPreChangeApprovalView(
      UnitAdminPreChangeApprovalModule instance) {
    // checkNotNull returns a present view unchanged and otherwise throws NullPointerException with
    // this message, so a missing view fails at injection time.
    return Preconditions.checkNotNull(instance.provideUnitAdminPreChangeApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
