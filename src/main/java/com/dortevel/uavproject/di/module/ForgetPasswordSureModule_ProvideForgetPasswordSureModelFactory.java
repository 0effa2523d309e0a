/*
 * Produces the ForgetPasswordSureContract.Model that Dagger injects, from a
 * ForgetPasswordSureModel passed through ForgetPasswordSureModule. get draws the model from
 * modelProvider on each call, so whether repeated calls share an instance rests on that provider
 * and on what the module returns. The result is null-checked before it leaves the factory.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetPasswordSureContract;
import com.dortevel.uavproject.mvp.model.ForgetPasswordSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordSureModule_ProvideForgetPasswordSureModelFactory implements Factory<ForgetPasswordSureContract.Model> {
  private final ForgetPasswordSureModule module;

  private final Provider<ForgetPasswordSureModel> modelProvider;

  public ForgetPasswordSureModule_ProvideForgetPasswordSureModelFactory(
      ForgetPasswordSureModule module, Provider<ForgetPasswordSureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordSureContract.Model get() {
    // The instance method delegates to the static one so both paths share a single null check.
    return provideForgetPasswordSureModel(module, modelProvider.get());
  }

  public static ForgetPasswordSureModule_ProvideForgetPasswordSureModelFactory create(
      ForgetPasswordSureModule module, Provider<ForgetPasswordSureModel> modelProvider) {
    return new ForgetPasswordSureModule_ProvideForgetPasswordSureModelFactory(module, modelProvider);
  }

  public static ForgetPasswordSureContract.Model provideForgetPasswordSureModel(
      ForgetPasswordSureModule instance, ForgetPasswordSureModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordSureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
