/*
 * Supplies the approval-details contract Model for injection: get() takes an ApprovalDetailsModel
 * from the injected provider, passes it to the module's provideApprovalDetailsModel, and returns
 * the null-checked result. The module and provider set at construction are the only state, and the
 * static provideApprovalDetailsModel works without a factory instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ApprovalDetailsContract;
import com.dortevel.uavproject.mvp.model.ApprovalDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalDetailsModule_ProvideApprovalDetailsModelFactory implements Factory<ApprovalDetailsContract.Model> {
  private final ApprovalDetailsModule module;

  private final Provider<ApprovalDetailsModel> modelProvider;

  public ApprovalDetailsModule_ProvideApprovalDetailsModelFactory(ApprovalDetailsModule module,
      Provider<ApprovalDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApprovalDetailsContract.Model get() {
    // The provider is asked on each call, so whether one model is shared depends on how that
    // provider is scoped.
    return provideApprovalDetailsModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static ApprovalDetailsModule_ProvideApprovalDetailsModelFactory create(
      ApprovalDetailsModule module, Provider<ApprovalDetailsModel> modelProvider) {
    return new ApprovalDetailsModule_ProvideApprovalDetailsModelFactory(module, modelProvider);
  }

  public static ApprovalDetailsContract.Model provideApprovalDetailsModel(
      ApprovalDetailsModule instance, ApprovalDetailsModel model) {
    // If the module returns null, a NullPointerException with this message is thrown here instead
    // of null reaching the injection site.
    return Preconditions.checkNotNull(instance.provideApprovalDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
