/*
 * Provides UnitAdministratorContract.View by passing each get() to UnitAdministratorModule's view
 * method through the static provide method.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdministratorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitAdministratorModule_ProvideUnitAdministratorViewFactory implements Factory<UnitAdministratorContract.View> {
  private final UnitAdministratorModule module;

  public UnitAdministratorModule_ProvideUnitAdministratorViewFactory(UnitAdministratorModule module) {
    this.module = module;
  }

  @Override
  public UnitAdministratorContract.View get() {
    // Going through the static method keeps the null check in one place for both the factory and
    // direct callers.
    return provideUnitAdministratorView(module);
  }

  public static UnitAdministratorModule_ProvideUnitAdministratorViewFactory create(
      UnitAdministratorModule module) {
    return new UnitAdministratorModule_ProvideUnitAdministratorViewFactory(module);
  }

  public static UnitAdministratorContract.View provideUnitAdministratorView(
      UnitAdministratorModule instance) {
    // A null view triggers NullPointerException with the message shown; a non-null view is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideUnitAdministratorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
