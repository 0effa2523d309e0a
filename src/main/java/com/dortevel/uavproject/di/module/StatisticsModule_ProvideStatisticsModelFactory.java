/*
 * Supplies StatisticsContract.Model: get() resolves a StatisticsModel via the provider, passes it
 * to StatisticsModule.provideStatisticsModel and returns the result once it is known to be
 * non-null. Both dependencies are held from construction onward.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.StatisticsContract;
import com.dortevel.uavproject.mvp.model.StatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideStatisticsModelFactory implements Factory<StatisticsContract.Model> {
  private final StatisticsModule module;

  private final Provider<StatisticsModel> modelProvider;

  public StatisticsModule_ProvideStatisticsModelFactory(StatisticsModule module,
      Provider<StatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StatisticsContract.Model get() {
    // If the provider throws, the exception propagates and the module method is not called.
    return provideStatisticsModel(module, modelProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsModelFactory create(StatisticsModule module,
      Provider<StatisticsModel> modelProvider) {
    return new StatisticsModule_ProvideStatisticsModelFactory(module, modelProvider);
  }

  public static StatisticsContract.Model provideStatisticsModel(StatisticsModule instance,
      StatisticsModel model) {
    // A null return from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
