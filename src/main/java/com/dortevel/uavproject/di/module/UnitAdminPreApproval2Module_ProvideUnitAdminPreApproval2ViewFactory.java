/*
 * Supplies the UnitAdminPreApproval2Contract.View from UnitAdminPreApproval2Module. get() forwards
 * to the static provide method, which checks that the module's answer is not null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ViewFactory implements Factory<UnitAdminPreApproval2Contract.View> {
  private final UnitAdminPreApproval2Module module;

  /**
   * The module is stored without a check, so a null one shows up as a NullPointerException only at
   * get().
   */
  public UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ViewFactory(
      UnitAdminPreApproval2Module module) {
    this.module = module;
  }

  @Override
  public UnitAdminPreApproval2Contract.View get() {
    return provideUnitAdminPreApproval2View(module);
  }

  public static UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ViewFactory create(
      UnitAdminPreApproval2Module module) {
    return new UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ViewFactory(module);
  }

  public static UnitAdminPreApproval2Contract.View provideUnitAdminPreApproval2View(
      UnitAdminPreApproval2Module instance) {
    // Throws NullPointerException with the message below if the module yields a null view.
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApproval2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
