/*
 * Returns the UnitAdminPreApproval3Contract.View that UnitAdminPreApproval3Module provides, asking
 * the module again on each get() and rejecting a null view.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ViewFactory implements Factory<UnitAdminPreApproval3Contract.View> {
  private final UnitAdminPreApproval3Module module;

  public UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ViewFactory(
      UnitAdminPreApproval3Module module) {
    this.module = module;
  }

  @Override
  public UnitAdminPreApproval3Contract.View get() {
    return provideUnitAdminPreApproval3View(module);
  }

  /**
   * Takes the module as it is given, so a null one only fails at get().
   */
  public static UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ViewFactory create(
      UnitAdminPreApproval3Module module) {
    return new UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ViewFactory(module);
  }

  /**
   * Usable without a factory instance; throws NullPointerException with the message below when the
   * module's view is null.
   */
  public static UnitAdminPreApproval3Contract.View provideUnitAdminPreApproval3View(
      UnitAdminPreApproval3Module instance) {
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApproval3View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
