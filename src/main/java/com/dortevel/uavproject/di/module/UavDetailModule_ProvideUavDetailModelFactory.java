/*
 * Supplies the UavDetailContract.Model. The provider yields a UavDetailModel, UavDetailModule
 * returns it as the contract type, and Preconditions.checkNotNull blocks a null result. No value
 * is cached, so every get() repeats both the provider call and the module call.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UavDetailContract;
import com.dortevel.uavproject.mvp.model.UavDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UavDetailModule_ProvideUavDetailModelFactory implements Factory<UavDetailContract.Model> {
  private final UavDetailModule module;

  private final Provider<UavDetailModel> modelProvider;

  /**
   * Neither argument is checked here, so a null module or provider only fails once get() runs.
   */
  public UavDetailModule_ProvideUavDetailModelFactory(
      UavDetailModule module, Provider<UavDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UavDetailContract.Model get() {
    return provideUavDetailModel(module, modelProvider.get());
  }

  public static UavDetailModule_ProvideUavDetailModelFactory create(
      UavDetailModule module, Provider<UavDetailModel> modelProvider) {
    return new UavDetailModule_ProvideUavDetailModelFactory(module, modelProvider);
  }

  public static UavDetailContract.Model provideUavDetailModel(
      UavDetailModule instance, UavDetailModel model) {
    // The message below is the one raised when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUavDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
