/*
 * Hands out UnitAdministratorDetailsContract.View by calling the held
 * UnitAdministratorDetailsModule each time get() runs. It needs no other dependency, and the
 * static provide method lets callers get the view from a module without building a factory.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdministratorDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsViewFactory implements Factory<UnitAdministratorDetailsContract.View> {
  private final UnitAdministratorDetailsModule module;

  public UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsViewFactory(UnitAdministratorDetailsModule module) {
    this.module = module;
  }

  @Override
  public UnitAdministratorDetailsContract.View get() {
    return provideUnitAdministratorDetailsView(module);
  }

  public static UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsViewFactory create(
      UnitAdministratorDetailsModule module) {
    return new UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsViewFactory(module);
  }

  public static UnitAdministratorDetailsContract.View provideUnitAdministratorDetailsView(
      UnitAdministratorDetailsModule instance) {
    // A null view from the module becomes a NullPointerException with this message rather than
    // being passed on.
    return Preconditions.checkNotNull(instance.provideUnitAdministratorDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
