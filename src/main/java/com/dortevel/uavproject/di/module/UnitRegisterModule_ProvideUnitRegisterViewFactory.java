/*
 * Returns UnitRegisterContract.View by asking the held UnitRegisterModule each time get() is
 * called; create is a static shorthand for the constructor.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitRegisterModule_ProvideUnitRegisterViewFactory implements Factory<UnitRegisterContract.View> {
  private final UnitRegisterModule module;

  public UnitRegisterModule_ProvideUnitRegisterViewFactory(UnitRegisterModule module) {
    this.module = module;
  }

  @Override
  public UnitRegisterContract.View get() {
    // Follows the same path as a direct call to the static method below.
    return provideUnitRegisterView(module);
  }

  public static UnitRegisterModule_ProvideUnitRegisterViewFactory create(UnitRegisterModule module) {
    return new UnitRegisterModule_ProvideUnitRegisterViewFactory(module);
  }

  public static UnitRegisterContract.View provideUnitRegisterView(UnitRegisterModule instance) {
    // The view is returned only if it is non-null; otherwise checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUnitRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
