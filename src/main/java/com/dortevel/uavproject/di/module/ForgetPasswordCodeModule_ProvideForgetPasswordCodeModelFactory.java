/*
 * Turns a ForgetPasswordCodeModel into the ForgetPasswordCodeContract.Model that Dagger injects,
 * by way of ForgetPasswordCodeModule. get reads modelProvider, passes the result to the module,
 * and null-checks what comes back. The static create and provide methods let the same steps run
 * with or without a factory instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordCodeContract;
import com.dortevel.uavproject.mvp.model.ForgetPasswordCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordCodeModule_ProvideForgetPasswordCodeModelFactory implements Factory<ForgetPasswordCodeContract.Model> {
  private final ForgetPasswordCodeModule module;

  private final Provider<ForgetPasswordCodeModel> modelProvider;

  public ForgetPasswordCodeModule_ProvideForgetPasswordCodeModelFactory(
      ForgetPasswordCodeModule module, Provider<ForgetPasswordCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordCodeContract.Model get() {
    return provideForgetPasswordCodeModel(module, modelProvider.get());
  }

  public static ForgetPasswordCodeModule_ProvideForgetPasswordCodeModelFactory create(
      ForgetPasswordCodeModule module, Provider<ForgetPasswordCodeModel> modelProvider) {
    return new ForgetPasswordCodeModule_ProvideForgetPasswordCodeModelFactory(module, modelProvider);
  }

  public static ForgetPasswordCodeContract.Model provideForgetPasswordCodeModel(
      ForgetPasswordCodeModule instance, ForgetPasswordCodeModel model) {
    // Throws NullPointerException with this message when the module returns null, so callers of
    // this method never receive null.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordCodeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
