/*
 * Supplies the SPDetailsContract.Model binding. get() obtains an SPDetailsModel from modelProvider
 * and passes it to the module's provideSPDetailsModel, which must return non-null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SPDetailsContract;
import com.dortevel.uavproject.mvp.model.SPDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SPDetailsModule_ProvideSPDetailsModelFactory implements Factory<SPDetailsContract.Model> {
  private final SPDetailsModule module;

  /**
   * Read on each get() and not before, so building this factory creates no model.
   */
  private final Provider<SPDetailsModel> modelProvider;

  public SPDetailsModule_ProvideSPDetailsModelFactory(
      SPDetailsModule module, Provider<SPDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SPDetailsContract.Model get() {
    return provideSPDetailsModel(module, modelProvider.get());
  }

  public static SPDetailsModule_ProvideSPDetailsModelFactory create(
      SPDetailsModule module, Provider<SPDetailsModel> modelProvider) {
    return new SPDetailsModule_ProvideSPDetailsModelFactory(module, modelProvider);
  }

  /**
   * Static, usable without a factory. A null from the module becomes NullPointerException carrying
   * the message below.
   */
  public static SPDetailsContract.Model provideSPDetailsModel(
      SPDetailsModule instance, SPDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideSPDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
