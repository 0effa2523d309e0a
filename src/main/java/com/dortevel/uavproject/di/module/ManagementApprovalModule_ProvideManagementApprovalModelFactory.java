/*
 * Produces ManagementApprovalContract.Model values: get() pulls a ManagementApprovalModel from
 * modelProvider and passes it to ManagementApprovalModule.provideManagementApprovalModel, and the
 * static helper turns a null result into an exception.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ManagementApprovalContract;
import com.dortevel.uavproject.mvp.model.ManagementApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagementApprovalModule_ProvideManagementApprovalModelFactory implements Factory<ManagementApprovalContract.Model> {
  private final ManagementApprovalModule module;

  /**
   * Supplies the concrete model argument; its binding decides whether calls share one instance.
   */
  private final Provider<ManagementApprovalModel> modelProvider;

  public ManagementApprovalModule_ProvideManagementApprovalModelFactory(
      ManagementApprovalModule module, Provider<ManagementApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagementApprovalContract.Model get() {
    // No memoisation: each call repeats both the provider lookup and the module call, in that
    // order.
    return provideManagementApprovalModel(module, modelProvider.get());
  }

  public static ManagementApprovalModule_ProvideManagementApprovalModelFactory create(
      ManagementApprovalModule module, Provider<ManagementApprovalModel> modelProvider) {
    // Same as the constructor.
    return new ManagementApprovalModule_ProvideManagementApprovalModelFactory(module, modelProvider);
  }

  public static ManagementApprovalContract.Model provideManagementApprovalModel(
      ManagementApprovalModule instance, ManagementApprovalModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideManagementApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
