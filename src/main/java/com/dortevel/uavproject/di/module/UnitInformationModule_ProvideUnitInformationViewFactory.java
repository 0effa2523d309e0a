/*
 * Yields UnitInformationContract.View by calling the stored UnitInformationModule on each get(),
 * with no caching and no other inputs.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitInformationModule_ProvideUnitInformationViewFactory implements Factory<UnitInformationContract.View> {
  private final UnitInformationModule module;

  public UnitInformationModule_ProvideUnitInformationViewFactory(UnitInformationModule module) {
    this.module = module;
  }

  @Override
  public UnitInformationContract.View get() {
    return provideUnitInformationView(module);
  }

  public static UnitInformationModule_ProvideUnitInformationViewFactory create(
      UnitInformationModule module) {
    return new UnitInformationModule_ProvideUnitInformationViewFactory(module);
  }

  public static UnitInformationContract.View provideUnitInformationView(
      UnitInformationModule instance) {
    // checkNotNull passes a present view through and throws NullPointerException with this message
    // when the module returns null, which stops a missing view from being injected.
    return Preconditions.checkNotNull(instance.provideUnitInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
