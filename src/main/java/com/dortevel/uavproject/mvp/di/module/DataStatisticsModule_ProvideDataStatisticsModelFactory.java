/*
 * Supplies DataStatisticsContract.Model by passing an injected DataStatisticsModel through
 * DataStatisticsModule.provideDataStatisticsModel. get() fetches the model from the provider on
 * each call and hands it to the static helper, which rejects a null result. create() and the
 * constructor only keep the module and the provider.
 */
package com.dortevel.uavproject.mvp.di.module;

import com.dortevel.uavproject.mvp.contract.DataStatisticsContract;
import com.dortevel.uavproject.mvp.model.DataStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStatisticsModule_ProvideDataStatisticsModelFactory implements Factory<DataStatisticsContract.Model> {
  private final DataStatisticsModule module;

  private final Provider<DataStatisticsModel> modelProvider;

  public DataStatisticsModule_ProvideDataStatisticsModelFactory(
      DataStatisticsModule module, Provider<DataStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataStatisticsContract.Model get() {
    // Calls modelProvider.get() on every call, so whether the Model is shared or new depends on
    // that provider's scope.
    return provideDataStatisticsModel(module, modelProvider.get());
  }

  public static DataStatisticsModule_ProvideDataStatisticsModelFactory create(
      DataStatisticsModule module, Provider<DataStatisticsModel> modelProvider) {
    return new DataStatisticsModule_ProvideDataStatisticsModelFactory(module, modelProvider);
  }

  public static DataStatisticsContract.Model provideDataStatisticsModel(
      DataStatisticsModule instance, DataStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideDataStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
