/*
 * Supplies UnitInformationContract.Model for injection. get() takes a UnitInformationModel from
 * modelProvider, passes it to UnitInformationModule's provide method, and returns that result
 * after a null check. The factory itself keeps only the module and the provider.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitInformationContract;
import com.dortevel.uavproject.mvp.model.UnitInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitInformationModule_ProvideUnitInformationModelFactory implements Factory<UnitInformationContract.Model> {
  private final UnitInformationModule module;

  /**
   * Queried once per get() call, never at construction.
   */
  private final Provider<UnitInformationModel> modelProvider;

  public UnitInformationModule_ProvideUnitInformationModelFactory(
      UnitInformationModule module,
      Provider<UnitInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitInformationContract.Model get() {
    return provideUnitInformationModel(module, modelProvider.get());
  }

  public static UnitInformationModule_ProvideUnitInformationModelFactory create(
      UnitInformationModule module,
      Provider<UnitInformationModel> modelProvider) {
    return new UnitInformationModule_ProvideUnitInformationModelFactory(module, modelProvider);
  }

  public static UnitInformationContract.Model provideUnitInformationModel(
      UnitInformationModule instance, UnitInformationModel model) {
    // A null result throws NullPointerException with the given message, so injected models are
    // never null.
    return Preconditions.checkNotNull(instance.provideUnitInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
