/*
 * Produces the ChangeUnitAdministratorContract.Model binding as a Dagger Factory. Each get takes a
 * ChangeUnitAdministratorModel from modelProvider and feeds it to the module's
 * provideChangeUnitAdministratorModel. get only forwards to the static method, so both routes give
 * the module's result after a null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeUnitAdministratorContract;
import com.dortevel.uavproject.mvp.model.ChangeUnitAdministratorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorModelFactory implements Factory<ChangeUnitAdministratorContract.Model> {
  /**
   * Must be non-null by the time get runs, because the module's method is called on it.
   */
  private final ChangeUnitAdministratorModule module;

  /**
   * Called on every get, so whether one model is reused depends on this provider's scope, not on
   * the factory.
   */
  private final Provider<ChangeUnitAdministratorModel> modelProvider;

  public ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorModelFactory(
      ChangeUnitAdministratorModule module, Provider<ChangeUnitAdministratorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeUnitAdministratorContract.Model get() {
    return provideChangeUnitAdministratorModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor. Neither argument is checked here, so a null only surfaces at the
   * first get.
   */
  public static ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorModelFactory create(
      ChangeUnitAdministratorModule module,
      Provider<ChangeUnitAdministratorModel> modelProvider) {
    return new ChangeUnitAdministratorModule_ProvideChangeUnitAdministratorModelFactory(module, modelProvider);
  }

  public static ChangeUnitAdministratorContract.Model provideChangeUnitAdministratorModel(
      ChangeUnitAdministratorModule instance, ChangeUnitAdministratorModel model) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangeUnitAdministratorModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
