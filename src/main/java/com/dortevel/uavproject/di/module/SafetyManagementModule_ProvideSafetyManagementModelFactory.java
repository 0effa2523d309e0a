/*
 * Supplies the SafetyManagementContract.Model binding. Each get() first obtains a
 * SafetyManagementModel from modelProvider, then passes it to the module's
 * provideSafetyManagementModel. A null result from the module stops with an exception instead of
 * being returned.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SafetyManagementContract;
import com.dortevel.uavproject.mvp.model.SafetyManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyManagementModule_ProvideSafetyManagementModelFactory implements Factory<SafetyManagementContract.Model> {
  private final SafetyManagementModule module;

  /**
   * Queried on every get(); whether one shared model is returned depends on the scope this
   * provider is bound with.
   */
  private final Provider<SafetyManagementModel> modelProvider;

  public SafetyManagementModule_ProvideSafetyManagementModelFactory(
      SafetyManagementModule module, Provider<SafetyManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SafetyManagementContract.Model get() {
    // Provider first, module second: a failure while building the model surfaces before the module
    // is reached.
    return provideSafetyManagementModel(module, modelProvider.get());
  }

  public static SafetyManagementModule_ProvideSafetyManagementModelFactory create(
      SafetyManagementModule module, Provider<SafetyManagementModel> modelProvider) {
    return new SafetyManagementModule_ProvideSafetyManagementModelFactory(module, modelProvider);
  }

  /**
   * Static, so it runs without a factory instance. A null return throws NullPointerException with
   * the message below.
   */
  public static SafetyManagementContract.Model provideSafetyManagementModel(
      SafetyManagementModule instance, SafetyManagementModel model) {
    return Preconditions.checkNotNull(
        instance.provideSafetyManagementModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
