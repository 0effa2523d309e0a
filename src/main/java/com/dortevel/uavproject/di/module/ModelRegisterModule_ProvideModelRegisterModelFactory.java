/*
 * Supplies the ModelRegisterContract Model whenever Dagger's Factory interface asks for one. Each
 * get() first pulls a concrete ModelRegisterModel from modelProvider. It then passes that model to
 * the module's provider method, which returns it typed as the contract's Model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ModelRegisterContract;
import com.dortevel.uavproject.mvp.model.ModelRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelRegisterModule_ProvideModelRegisterModelFactory implements Factory<ModelRegisterContract.Model> {
  private final ModelRegisterModule module;

  /**
   * This provider is queried once per get() call. The factory keeps no result of its own, so any
   * reuse of the model depends entirely on what this provider returns.
   */
  private final Provider<ModelRegisterModel> modelProvider;

  public ModelRegisterModule_ProvideModelRegisterModelFactory(ModelRegisterModule module, Provider<ModelRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelRegisterContract.Model get() {
    return provideModelRegisterModel(module, modelProvider.get());
  }

  public static ModelRegisterModule_ProvideModelRegisterModelFactory create(ModelRegisterModule module, Provider<ModelRegisterModel> modelProvider) {
    return new ModelRegisterModule_ProvideModelRegisterModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null, so callers
   * never receive null.
   */
  public static ModelRegisterContract.Model provideModelRegisterModel(ModelRegisterModule instance, ModelRegisterModel model) {
    return Preconditions.checkNotNull(instance.provideModelRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
