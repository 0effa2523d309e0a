/*
 * Supplies the UnitAdminPreApprovalDetail2Contract.View from UnitAdminPreApprovalDetail2Module.
 * get() and the static helper both pass through the same null check, and no view is cached between
 * calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetail2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ViewFactory implements Factory<UnitAdminPreApprovalDetail2Contract.View> {
  private final UnitAdminPreApprovalDetail2Module module;

  public UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ViewFactory(
      UnitAdminPreApprovalDetail2Module module) {
    this.module = module;
  }

  @Override
  public UnitAdminPreApprovalDetail2Contract.View get() {
    return provideUnitAdminPreApprovalDetail2View(module);
  }

  /**
   * Does the same as the constructor; the module is kept unchecked, so a null one fails only at
   * get().
   */
  public static UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ViewFactory create(
      UnitAdminPreApprovalDetail2Module module) {
    return new UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ViewFactory(
        module);
  }

  public static UnitAdminPreApprovalDetail2Contract.View provideUnitAdminPreApprovalDetail2View(
      UnitAdminPreApprovalDetail2Module instance) {
    // Throws NullPointerException with the message below when the module returns a null view.
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApprovalDetail2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
