/*
 * Supplies the AircraftMes contract Model for injection: get() takes an AircraftMesModel from the
 * injected provider, passes it to the module's provideAircraftMesModel, and returns the
 * null-checked result. The module and provider fixed at construction are the only state, and the
 * static provideAircraftMesModel works without a factory instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AircraftMesContract;
import com.dortevel.uavproject.mvp.model.AircraftMesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AircraftMesModule_ProvideAircraftMesModelFactory implements Factory<AircraftMesContract.Model> {
  private final AircraftMesModule module;

  private final Provider<AircraftMesModel> modelProvider;

  public AircraftMesModule_ProvideAircraftMesModelFactory(AircraftMesModule module,
      Provider<AircraftMesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AircraftMesContract.Model get() {
    // The provider is consulted on each call, so whether one model is shared depends on its scope.
    return provideAircraftMesModel(module, modelProvider.get());
  }

  public static AircraftMesModule_ProvideAircraftMesModelFactory create(AircraftMesModule module,
      Provider<AircraftMesModel> modelProvider) {
    return new AircraftMesModule_ProvideAircraftMesModelFactory(module, modelProvider);
  }

  public static AircraftMesContract.Model provideAircraftMesModel(AircraftMesModule instance,
      AircraftMesModel model) {
    // A null from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideAircraftMesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
