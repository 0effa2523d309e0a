/*
 * Resolves UnitAdministratorDetailsContract.Model from two inputs: the
 * UnitAdministratorDetailsModule held since construction and a UnitAdministratorDetailsModel
 * fetched from modelProvider. get() fetches the model, passes it through the module's provide
 * method and returns the non-null result without caching it.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdministratorDetailsContract;
import com.dortevel.uavproject.mvp.model.UnitAdministratorDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsModelFactory implements Factory<UnitAdministratorDetailsContract.Model> {
  private final UnitAdministratorDetailsModule module;

  /**
   * Supplies the concrete model when asked; it is queried only inside get(), not at construction.
   */
  private final Provider<UnitAdministratorDetailsModel> modelProvider;

  public UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsModelFactory(
      UnitAdministratorDetailsModule module,
      Provider<UnitAdministratorDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdministratorDetailsContract.Model get() {
    // The provider is called before the module, so a failure while building the model surfaces
    // before the module is called.
    return provideUnitAdministratorDetailsModel(module, modelProvider.get());
  }

  public static UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsModelFactory create(
      UnitAdministratorDetailsModule module,
      Provider<UnitAdministratorDetailsModel> modelProvider) {
    return new UnitAdministratorDetailsModule_ProvideUnitAdministratorDetailsModelFactory(module, modelProvider);
  }

  public static UnitAdministratorDetailsContract.Model provideUnitAdministratorDetailsModel(
      UnitAdministratorDetailsModule instance, UnitAdministratorDetailsModel model) {
    // A null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideUnitAdministratorDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
