/*
 * Supplies the model side of EnterpriseAccountMigrationContact for injection. get asks
 * modelProvider for an EnterpriseAccountMigrationModel and hands it to
 * EnterpriseAccountMigrationModule.provideEnterpriseAccountMigrationModel. The static overload
 * accepts a model already in hand, and both paths share one null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.EnterpriseAccountMigrationContact;
import com.dortevel.uavproject.mvp.model.EnterpriseAccountMigrationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationModelFactory implements Factory<EnterpriseAccountMigrationContact.Model> {
  private final EnterpriseAccountMigrationModule module;

  /**
   * Consulted once per get and never cached here, so whether callers share one model follows the
   * provider's scope.
   */
  private final Provider<EnterpriseAccountMigrationModel> modelProvider;

  public EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationModelFactory(
      EnterpriseAccountMigrationModule module,
      Provider<EnterpriseAccountMigrationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseAccountMigrationContact.Model get() {
    // The provider runs first, so an error while building the model is raised before the module is
    // called.
    return provideEnterpriseAccountMigrationModel(module, modelProvider.get());
  }

  public static EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationModelFactory create(
      EnterpriseAccountMigrationModule module,
      Provider<EnterpriseAccountMigrationModel> modelProvider) {
    return new EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationModelFactory(module, modelProvider);
  }

  public static EnterpriseAccountMigrationContact.Model provideEnterpriseAccountMigrationModel(
      EnterpriseAccountMigrationModule module, EnterpriseAccountMigrationModel model) {
    return Preconditions.checkNotNull(
        module.provideEnterpriseAccountMigrationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
