/*
 * Converts a ForgetPasswordTelModel into the ForgetPasswordTelContract.Model binding via
 * ForgetPasswordTelModule. The order on each get is to read modelProvider, call the module with
 * that model, then null-check the result; an exception at any step propagates to the caller of
 * get. The factory keeps the module and provider for its whole life and caches nothing between
 * calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordTelContract;
import com.dortevel.uavproject.mvp.model.ForgetPasswordTelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordTelModule_ProvideForgetPasswordTelModelFactory implements Factory<ForgetPasswordTelContract.Model> {
  private final ForgetPasswordTelModule module;

  private final Provider<ForgetPasswordTelModel> modelProvider;

  public ForgetPasswordTelModule_ProvideForgetPasswordTelModelFactory(
      ForgetPasswordTelModule module, Provider<ForgetPasswordTelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordTelContract.Model get() {
    return provideForgetPasswordTelModel(module, modelProvider.get());
  }

  public static ForgetPasswordTelModule_ProvideForgetPasswordTelModelFactory create(
      ForgetPasswordTelModule module, Provider<ForgetPasswordTelModel> modelProvider) {
    return new ForgetPasswordTelModule_ProvideForgetPasswordTelModelFactory(module, modelProvider);
  }

  public static ForgetPasswordTelContract.Model provideForgetPasswordTelModel(
      ForgetPasswordTelModule instance, ForgetPasswordTelModel model) {
    // The message states the rule being enforced: the module method is not marked nullable, so
    // null is treated as an error.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordTelModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
