/*
 * Supplies ConsultContract.Model by passing the ConsultModel from modelProvider into
 * ConsultModule.provideConsultModel, which may return that model or another object of the contract
 * type.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ConsultContract;
import com.dortevel.uavproject.mvp.model.ConsultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultModule_ProvideConsultModelFactory implements Factory<ConsultContract.Model> {
  private final ConsultModule module;

  private final Provider<ConsultModel> modelProvider;

  public ConsultModule_ProvideConsultModelFactory(ConsultModule module,
      Provider<ConsultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultContract.Model get() {
    // modelProvider.get runs before the module call, so a failure while building ConsultModel
    // surfaces here before the module is touched.
    return provideConsultModel(module, modelProvider.get());
  }

  public static ConsultModule_ProvideConsultModelFactory create(ConsultModule module,
      Provider<ConsultModel> modelProvider) {
    return new ConsultModule_ProvideConsultModelFactory(module, modelProvider);
  }

  public static ConsultContract.Model provideConsultModel(ConsultModule module,
      ConsultModel model) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConsultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
