/*
 * Supplies the administrator-approval contract View for injection by calling the module's
 * provideAdministratorApprovalView with no arguments and null-checking the result. The factory
 * keeps only the module passed at construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AdministratorApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdministratorApprovalModule_ProvideAdministratorApprovalViewFactory implements Factory<AdministratorApprovalContract.View> {
  private final AdministratorApprovalModule module;

  public AdministratorApprovalModule_ProvideAdministratorApprovalViewFactory(
      AdministratorApprovalModule module) {
    this.module = module;
  }

  @Override
  public AdministratorApprovalContract.View get() {
    return provideAdministratorApprovalView(module);
  }

  public static AdministratorApprovalModule_ProvideAdministratorApprovalViewFactory create(
      AdministratorApprovalModule module) {
    return new AdministratorApprovalModule_ProvideAdministratorApprovalViewFactory(module);
  }

  /**
   * Static form usable without a factory instance when the caller already holds the module.
   */
  public static AdministratorApprovalContract.View provideAdministratorApprovalView(
      AdministratorApprovalModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdministratorApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
