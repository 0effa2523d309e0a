/*
 * Produces UnitAdministratorContract.Model on demand. Each get() asks modelProvider for a
 * UnitAdministratorModel, and UnitAdministratorModule returns the contract-typed model for it.
 * create and the constructor only store the two inputs; all of the work happens in get().
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdministratorContract;
import com.dortevel.uavproject.mvp.model.UnitAdministratorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdministratorModule_ProvideUnitAdministratorModelFactory implements Factory<UnitAdministratorContract.Model> {
  private final UnitAdministratorModule module;

  private final Provider<UnitAdministratorModel> modelProvider;

  public UnitAdministratorModule_ProvideUnitAdministratorModelFactory(
      UnitAdministratorModule module,
      Provider<UnitAdministratorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdministratorContract.Model get() {
    // Both steps run on every call and nothing is cached, so repeated calls return whatever the
    // provider and the module give each time.
    return provideUnitAdministratorModel(module, modelProvider.get());
  }

  public static UnitAdministratorModule_ProvideUnitAdministratorModelFactory create(
      UnitAdministratorModule module,
      Provider<UnitAdministratorModel> modelProvider) {
    return new UnitAdministratorModule_ProvideUnitAdministratorModelFactory(module, modelProvider);
  }

  public static UnitAdministratorContract.Model provideUnitAdministratorModel(
      UnitAdministratorModule instance, UnitAdministratorModel model) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideUnitAdministratorModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
