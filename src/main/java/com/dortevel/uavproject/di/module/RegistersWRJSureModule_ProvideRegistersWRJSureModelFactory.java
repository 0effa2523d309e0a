/*
 * Supplies the RegistersWRJSureContract.Model binding. On each get(), a RegistersWRJSureModel is
 * taken from modelProvider and handed to the module's provideRegistersWRJSureModel. The module's
 * answer must be non-null or an exception is thrown.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegistersWRJSureContract;
import com.dortevel.uavproject.mvp.model.RegistersWRJSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistersWRJSureModule_ProvideRegistersWRJSureModelFactory implements Factory<RegistersWRJSureContract.Model> {
  private final RegistersWRJSureModule module;

  /**
   * Consulted once per get(); the scope of this binding decides whether one shared model comes
   * back each time.
   */
  private final Provider<RegistersWRJSureModel> modelProvider;

  public RegistersWRJSureModule_ProvideRegistersWRJSureModelFactory(
      RegistersWRJSureModule module, Provider<RegistersWRJSureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegistersWRJSureContract.Model get() {
    return provideRegistersWRJSureModel(module, modelProvider.get());
  }

  /**
   * Only stores the module and provider; neither is called until get().
   */
  public static RegistersWRJSureModule_ProvideRegistersWRJSureModelFactory create(
      RegistersWRJSureModule module, Provider<RegistersWRJSureModel> modelProvider) {
    return new RegistersWRJSureModule_ProvideRegistersWRJSureModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException with the message below.
   */
  public static RegistersWRJSureContract.Model provideRegistersWRJSureModel(
      RegistersWRJSureModule instance, RegistersWRJSureModel model) {
    return Preconditions.checkNotNull(
        instance.provideRegistersWRJSureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
