/*
 * Builds the ForgetPasswordContract.Model binding: get takes a ForgetPasswordModel from
 * modelProvider, lets ForgetPasswordModule turn it into the contract type, and throws if that
 * yields null. Both fields are set once in the constructor and read on every get, so the factory
 * holds no per-call state.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordContract;
import com.dortevel.uavproject.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideForgetPasswordModelFactory(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return provideForgetPasswordModel(module, modelProvider.get());
  }

  public static ForgetPasswordModule_ProvideForgetPasswordModelFactory create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
  }

  /**
   * Static so a caller that already holds a module and a model can apply the same null check
   * without creating a factory.
   */
  public static ForgetPasswordContract.Model provideForgetPasswordModel(ForgetPasswordModule instance,
      ForgetPasswordModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
