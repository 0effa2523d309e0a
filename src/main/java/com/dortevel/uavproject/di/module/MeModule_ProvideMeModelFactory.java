/*
 * Produces a MeContract.Model: each get() takes a MeModel from modelProvider, gives it to
 * MeModule.provideMeModel and returns the result after a null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MeContract;
import com.dortevel.uavproject.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvideMeModelFactory implements Factory<MeContract.Model> {
  private final MeModule module;

  /**
   * Consulted once per get(); nothing is cached here.
   */
  private final Provider<MeModel> modelProvider;

  public MeModule_ProvideMeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    // The provider runs first and the module second, so the module gets whatever that provider
    // returns.
    return provideMeModel(module, modelProvider.get());
  }

  public static MeModule_ProvideMeModelFactory create(MeModule module,
      Provider<MeModel> modelProvider) {
    return new MeModule_ProvideMeModelFactory(module, modelProvider);
  }

  public static MeContract.Model provideMeModel(MeModule instance, MeModel model) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideMeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
