/*
 * Produces the CommonTasksContract.Model for injection: get pulls a CommonTasksModel from
 * modelProvider and passes it through CommonTasksModule.provideCommonTasksModel, which decides
 * what object is exposed under the contract type.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CommonTasksContract;
import com.dortevel.uavproject.mvp.model.CommonTasksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTasksModule_ProvideCommonTasksModelFactory implements Factory<CommonTasksContract.Model> {
  private final CommonTasksModule module;

  private final Provider<CommonTasksModel> modelProvider;

  public CommonTasksModule_ProvideCommonTasksModelFactory(CommonTasksModule module,
      Provider<CommonTasksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonTasksContract.Model get() {
    // The provider is consulted on every call, so whether the model is fresh or shared follows its
    // scoping; a null module result fails in the null check below.
    return provideCommonTasksModel(module, modelProvider.get());
  }

  public static CommonTasksModule_ProvideCommonTasksModelFactory create(CommonTasksModule module,
      Provider<CommonTasksModel> modelProvider) {
    return new CommonTasksModule_ProvideCommonTasksModelFactory(module, modelProvider);
  }

  public static CommonTasksContract.Model provideCommonTasksModel(CommonTasksModule module,
      CommonTasksModel model) {
    return Preconditions.checkNotNull(
        module.provideCommonTasksModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
