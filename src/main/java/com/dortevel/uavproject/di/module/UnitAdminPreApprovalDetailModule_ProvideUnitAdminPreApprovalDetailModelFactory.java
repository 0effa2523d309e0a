/*
 * Supplies the UnitAdminPreApprovalDetailContract.Model. On every get() a
 * UnitAdminPreApprovalDetailModel is taken from the provider and handed to
 * UnitAdminPreApprovalDetailModule, and the returned contract object is null-checked. The factory
 * keeps only the module and the provider, so no result survives between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetailContract;
import com.dortevel.uavproject.mvp.model.UnitAdminPreApprovalDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailModelFactory implements Factory<UnitAdminPreApprovalDetailContract.Model> {
  private final UnitAdminPreApprovalDetailModule module;

  private final Provider<UnitAdminPreApprovalDetailModel> modelProvider;

  public UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailModelFactory(
      UnitAdminPreApprovalDetailModule module,
      Provider<UnitAdminPreApprovalDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdminPreApprovalDetailContract.Model get() {
    // The provider runs before the module, so an error in building the concrete model appears
    // before the module is touched.
    return provideUnitAdminPreApprovalDetailModel(module, modelProvider.get());
  }

  public static UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailModelFactory create(
      UnitAdminPreApprovalDetailModule module,
      Provider<UnitAdminPreApprovalDetailModel> modelProvider) {
    return new UnitAdminPreApprovalDetailModule_ProvideUnitAdminPreApprovalDetailModelFactory(
        module, modelProvider);
  }

  /**
   * Static, so callers holding a module and a model can get the contract object without a factory.
   * A null result throws NullPointerException with the message below.
   */
  public static UnitAdminPreApprovalDetailContract.Model provideUnitAdminPreApprovalDetailModel(
      UnitAdminPreApprovalDetailModule instance, UnitAdminPreApprovalDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApprovalDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
