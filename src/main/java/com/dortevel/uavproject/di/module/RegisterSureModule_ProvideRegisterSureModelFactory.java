/*
 * Supplies the RegisterSureContract.Model binding to Dagger. Each get() pulls a RegisterSureModel
 * from modelProvider and passes it to the module's provideRegisterSureModel. A null result from
 * that method is rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegisterSureContract;
import com.dortevel.uavproject.mvp.model.RegisterSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSureModule_ProvideRegisterSureModelFactory implements Factory<RegisterSureContract.Model> {
  private final RegisterSureModule module;

  /**
   * This provider is queried on every get() call, so whether repeated calls share one model
   * depends on how the provider is bound.
   */
  private final Provider<RegisterSureModel> modelProvider;

  public RegisterSureModule_ProvideRegisterSureModelFactory(
      RegisterSureModule module, Provider<RegisterSureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterSureContract.Model get() {
    return provideRegisterSureModel(module, modelProvider.get());
  }

  public static RegisterSureModule_ProvideRegisterSureModelFactory create(
      RegisterSureModule module, Provider<RegisterSureModel> modelProvider) {
    return new RegisterSureModule_ProvideRegisterSureModelFactory(module, modelProvider);
  }

  /**
   * Static, so the module method can be invoked without a factory instance. A null result throws
   * NullPointerException with the message below instead of being returned.
   */
  public static RegisterSureContract.Model provideRegisterSureModel(
      RegisterSureModule instance, RegisterSureModel model) {
    return Preconditions.checkNotNull(
        instance.provideRegisterSureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
