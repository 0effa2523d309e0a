/*
 * Supplies the SPContract.Model binding. Each get() takes an SPModel from modelProvider and gives
 * it to the module's provideSPModel, rejecting a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SPContract;
import com.dortevel.uavproject.mvp.model.SPModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SPModule_ProvideSPModelFactory implements Factory<SPContract.Model> {
  private final SPModule module;

  private final Provider<SPModel> modelProvider;

  public SPModule_ProvideSPModelFactory(SPModule module, Provider<SPModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SPContract.Model get() {
    // The provider is read first and its model is passed straight into the module call.
    return provideSPModel(module, modelProvider.get());
  }

  public static SPModule_ProvideSPModelFactory create(
      SPModule module, Provider<SPModel> modelProvider) {
    return new SPModule_ProvideSPModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static SPContract.Model provideSPModel(SPModule instance, SPModel model) {
    return Preconditions.checkNotNull(
        instance.provideSPModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
