/*
 * Adapts a ForgetGestureModel into the ForgetGestureContract.Model that Dagger injects, routing it
 * through ForgetGestureModule. Each get call pulls a value from modelProvider, passes it to the
 * module's provide method, and rejects a null result. Nothing is cached, so whether callers share
 * one model depends on the provider and module supplied.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ForgetGestureContract;
import com.dortevel.uavproject.mvp.model.ForgetGestureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetGestureModule_ProvideForgetGestureModelFactory implements Factory<ForgetGestureContract.Model> {
  private final ForgetGestureModule module;

  private final Provider<ForgetGestureModel> modelProvider;

  public ForgetGestureModule_ProvideForgetGestureModelFactory(ForgetGestureModule module,
      Provider<ForgetGestureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetGestureContract.Model get() {
    // The provider is called before the module, so an exception from building the model surfaces
    // before the module method runs.
    return provideForgetGestureModel(module, modelProvider.get());
  }

  public static ForgetGestureModule_ProvideForgetGestureModelFactory create(
      ForgetGestureModule module, Provider<ForgetGestureModel> modelProvider) {
    return new ForgetGestureModule_ProvideForgetGestureModelFactory(module, modelProvider);
  }

  public static ForgetGestureContract.Model provideForgetGestureModel(ForgetGestureModule instance,
      ForgetGestureModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetGestureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
