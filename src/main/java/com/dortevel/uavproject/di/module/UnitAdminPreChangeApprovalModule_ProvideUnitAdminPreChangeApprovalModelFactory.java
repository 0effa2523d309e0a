/*
 * Builds the UnitAdminPreChangeApprovalContract.Model for injection. get() first takes a
 * UnitAdminPreChangeApprovalModel from modelProvider, then hands it to
 * UnitAdminPreChangeApprovalModule, which decides what object is returned as the contract model.
 * The result is checked for null and not stored, so each get() repeats both steps.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreChangeApprovalContract;
import com.dortevel.uavproject.mvp.model.UnitAdminPreChangeApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalModelFactory implements Factory<UnitAdminPreChangeApprovalContract.Model> {
  private final UnitAdminPreChangeApprovalModule module;

  /**
   * Source of the concrete model; whether it creates a new instance on each request depends on how
   * this provider is bound.
   */
  private final Provider<UnitAdminPreChangeApprovalModel> modelProvider;

  public UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalModelFactory(
      UnitAdminPreChangeApprovalModule module,
      Provider<UnitAdminPreChangeApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdminPreChangeApprovalContract.Model get() {
    return provideUnitAdminPreChangeApprovalModel(module, modelProvider.get());
  }

  public static UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalModelFactory create(
      UnitAdminPreChangeApprovalModule module,
      Provider<UnitAdminPreChangeApprovalModel> modelProvider) {
    return new UnitAdminPreChangeApprovalModule_ProvideUnitAdminPreChangeApprovalModelFactory(module, modelProvider);
  }

  public static UnitAdminPreChangeApprovalContract.Model provideUnitAdminPreChangeApprovalModel(
      UnitAdminPreChangeApprovalModule instance, UnitAdminPreChangeApprovalModel model) {
    // A null from the module ends here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideUnitAdminPreChangeApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
