/*
 * Supplies the ChangeUnitAdministratorContract.View binding by calling the held
 * ChangeUnitAdministratorModule whenever get runs. The factory stores no View, so each call
 * returns the module's current answer.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeUnitAdministratorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorViewFactory implements Factory<ChangeUnitAdministratorContract.View> {
  private final ChangeUnitAdministratorModule module;

  public ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorViewFactory(
      ChangeUnitAdministratorModule module) {
    // Not checked for null here. A null module fails only when get calls through it.
    this.module = module;
  }

  @Override
  public ChangeUnitAdministratorContract.View get() {
    return provideChangeUnitAdministratorView(module);
  }

  public static ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorViewFactory create(
      ChangeUnitAdministratorModule module) {
    return new ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorViewFactory(module);
  }

  public static ChangeUnitAdministratorContract.View provideChangeUnitAdministratorView(
      ChangeUnitAdministratorModule instance) {
    // Usable without a factory. A null View from the module turns into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideChangeUnitAdministratorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
