/*
 * Supplies the Model of PersionAccountMigrationContact on request. Each get() pulls a
 * PersionAccountMigrationModel from modelProvider and passes it to the module. The module returns
 * that model typed as the contract's Model, and the factory caches nothing between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersionAccountMigrationContact;
import com.dortevel.uavproject.mvp.model.PersionAccountMigrationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersionAccountMigrationModule_ProvidePersionAccountMigrationModelFactory implements Factory<PersionAccountMigrationContact.Model> {
  private final PersionAccountMigrationModule module;

  /**
   * Queried once per get(), before the module method runs. Nothing is cached in this class, so any
   * sharing of model instances comes from this provider.
   */
  private final Provider<PersionAccountMigrationModel> modelProvider;

  public PersionAccountMigrationModule_ProvidePersionAccountMigrationModelFactory(PersionAccountMigrationModule module, Provider<PersionAccountMigrationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersionAccountMigrationContact.Model get() {
    return providePersionAccountMigrationModel(module, modelProvider.get());
  }

  public static PersionAccountMigrationModule_ProvidePersionAccountMigrationModelFactory create(PersionAccountMigrationModule module, Provider<PersionAccountMigrationModel> modelProvider) {
    return new PersionAccountMigrationModule_ProvidePersionAccountMigrationModelFactory(module, modelProvider);
  }

  /**
   * A null module result throws NullPointerException with the fixed message instead of being
   * returned.
   */
  public static PersionAccountMigrationContact.Model providePersionAccountMigrationModel(PersionAccountMigrationModule instance, PersionAccountMigrationModel model) {
    return Preconditions.checkNotNull(instance.providePersionAccountMigrationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
