/*
 * Provides the UnitAdminPreApprovalContract.Model by pulling a UnitAdminPreApprovalModel from the
 * provider and passing it through UnitAdminPreApprovalModule, whose return is null-checked. Each
 * get() repeats both calls, since the factory stores only its module and provider.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalContract;
import com.dortevel.uavproject.mvp.model.UnitAdminPreApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalModelFactory implements Factory<UnitAdminPreApprovalContract.Model> {
  private final UnitAdminPreApprovalModule module;

  /**
   * Whether get() calls share one model depends on how this provider is scoped, not on this class.
   */
  private final Provider<UnitAdminPreApprovalModel> modelProvider;

  public UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalModelFactory(
      UnitAdminPreApprovalModule module, Provider<UnitAdminPreApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdminPreApprovalContract.Model get() {
    return provideUnitAdminPreApprovalModel(module, modelProvider.get());
  }

  /**
   * Does the same as the constructor; neither argument is checked until get() runs.
   */
  public static UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalModelFactory create(
      UnitAdminPreApprovalModule module, Provider<UnitAdminPreApprovalModel> modelProvider) {
    return new UnitAdminPreApprovalModule_ProvideUnitAdminPreApprovalModelFactory(
        module, modelProvider);
  }

  public static UnitAdminPreApprovalContract.Model provideUnitAdminPreApprovalModel(
      UnitAdminPreApprovalModule instance, UnitAdminPreApprovalModel model) {
    // A null from the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApprovalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
