/*
 * Builds the CommonProblemContract.Model for injection by handing a CommonProblemModel from
 * modelProvider to CommonProblemModule.provideCommonProblemModel. Each get call asks the provider
 * again, so whether the model instance is shared depends on that provider's scoping, not on this
 * class.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CommonProblemContract;
import com.dortevel.uavproject.mvp.model.CommonProblemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonProblemModule_ProvideCommonProblemModelFactory implements Factory<CommonProblemContract.Model> {
  private final CommonProblemModule module;

  /**
   * Source of the concrete model passed to the module; it is read only in get, never in the
   * constructor.
   */
  private final Provider<CommonProblemModel> modelProvider;

  public CommonProblemModule_ProvideCommonProblemModelFactory(CommonProblemModule module,
      Provider<CommonProblemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonProblemContract.Model get() {
    return provideCommonProblemModel(module, modelProvider.get());
  }

  public static CommonProblemModule_ProvideCommonProblemModelFactory create(
      CommonProblemModule module, Provider<CommonProblemModel> modelProvider) {
    return new CommonProblemModule_ProvideCommonProblemModelFactory(module, modelProvider);
  }

  public static CommonProblemContract.Model provideCommonProblemModel(CommonProblemModule module,
      CommonProblemModel model) {
    return Preconditions.checkNotNull(
        module.provideCommonProblemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
