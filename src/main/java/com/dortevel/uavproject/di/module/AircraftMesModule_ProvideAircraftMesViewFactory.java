/*
 * Supplies the AircraftMes contract View for injection by calling the module's
 * provideAircraftMesView with no arguments and null-checking the result. The factory holds only
 * the module passed at construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AircraftMesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AircraftMesModule_ProvideAircraftMesViewFactory implements Factory<AircraftMesContract.View> {
  private final AircraftMesModule module;

  public AircraftMesModule_ProvideAircraftMesViewFactory(AircraftMesModule module) {
    this.module = module;
  }

  @Override
  public AircraftMesContract.View get() {
    return provideAircraftMesView(module);
  }

  public static AircraftMesModule_ProvideAircraftMesViewFactory create(AircraftMesModule module) {
    return new AircraftMesModule_ProvideAircraftMesViewFactory(module);
  }

  public static AircraftMesContract.View provideAircraftMesView(AircraftMesModule instance) {
    // A null view from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideAircraftMesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
