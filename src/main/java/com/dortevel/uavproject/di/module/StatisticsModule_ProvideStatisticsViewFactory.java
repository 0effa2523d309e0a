/*
 * Supplies StatisticsContract.View by delegating each get() to the StatisticsModule passed in at
 * construction, then null-checking the view it returns.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.StatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsModule_ProvideStatisticsViewFactory implements Factory<StatisticsContract.View> {
  private final StatisticsModule module;

  public StatisticsModule_ProvideStatisticsViewFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public StatisticsContract.View get() {
    // Each call is a fresh call into the module, so any reuse of one view is the module's choice.
    return provideStatisticsView(module);
  }

  public static StatisticsModule_ProvideStatisticsViewFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideStatisticsViewFactory(module);
  }

  public static StatisticsContract.View provideStatisticsView(StatisticsModule instance) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
