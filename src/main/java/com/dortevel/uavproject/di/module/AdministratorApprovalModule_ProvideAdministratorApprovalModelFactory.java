/*
 * Supplies the administrator-approval contract Model for injection: get() takes an
 * AdministratorApprovalModel from the injected provider, passes it to the module's
 * provideAdministratorApprovalModel, and returns the null-checked result. The module and provider
 * are fixed at construction and are the only state.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AdministratorApprovalContract;
import com.dortevel.uavproject.mvp.model.AdministratorApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdministratorApprovalModule_ProvideAdministratorApprovalModelFactory implements Factory<AdministratorApprovalContract.Model> {
  private final AdministratorApprovalModule module;

  private final Provider<AdministratorApprovalModel> modelProvider;

  public AdministratorApprovalModule_ProvideAdministratorApprovalModelFactory(
      AdministratorApprovalModule module, Provider<AdministratorApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdministratorApprovalContract.Model get() {
    // The provider is consulted on each call, so whether callers share one model depends on that
    // provider's scope.
    return provideAdministratorApprovalModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static AdministratorApprovalModule_ProvideAdministratorApprovalModelFactory create(
      AdministratorApprovalModule module, Provider<AdministratorApprovalModel> modelProvider) {
    return new AdministratorApprovalModule_ProvideAdministratorApprovalModelFactory(module, modelProvider);
  }

  public static AdministratorApprovalContract.Model provideAdministratorApprovalModel(
      AdministratorApprovalModule instance, AdministratorApprovalModel model) {
    // If the module returns null, a NullPointerException with this message is thrown here instead
    // of null reaching the injection site.
    return Preconditions.checkNotNull(instance.provideAdministratorApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
