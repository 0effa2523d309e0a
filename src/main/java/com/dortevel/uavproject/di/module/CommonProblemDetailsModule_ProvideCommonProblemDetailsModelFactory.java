/*
 * Builds the CommonProblemDetailsContract.Model binding as a Dagger Factory. Each get fetches a
 * CommonProblemDetailsModel from modelProvider and hands it to the module's
 * provideCommonProblemDetailsModel. The static method holds the logic, so get and direct callers
 * share the same module call and null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CommonProblemDetailsContract;
import com.dortevel.uavproject.mvp.model.CommonProblemDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonProblemDetailsModule_ProvideCommonProblemDetailsModelFactory implements Factory<CommonProblemDetailsContract.Model> {
  /**
   * Must be a real module by the time get runs, because the module's method is called on it.
   */
  private final CommonProblemDetailsModule module;

  /**
   * Read on every get, so whether one model is shared depends on the provider's scope, not on this
   * factory.
   */
  private final Provider<CommonProblemDetailsModel> modelProvider;

  public CommonProblemDetailsModule_ProvideCommonProblemDetailsModelFactory(
      CommonProblemDetailsModule module, Provider<CommonProblemDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonProblemDetailsContract.Model get() {
    return provideCommonProblemDetailsModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor and validates neither argument, so a null module or provider only
   * fails at get.
   */
  public static CommonProblemDetailsModule_ProvideCommonProblemDetailsModelFactory create(
      CommonProblemDetailsModule module, Provider<CommonProblemDetailsModel> modelProvider) {
    return new CommonProblemDetailsModule_ProvideCommonProblemDetailsModelFactory(module, modelProvider);
  }

  public static CommonProblemDetailsContract.Model provideCommonProblemDetailsModel(
      CommonProblemDetailsModule instance, CommonProblemDetailsModel model) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommonProblemDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
