/*
 * Supplies DataStatisticsContract.View from a DataStatisticsModule and needs no other
 * dependencies. get() calls the static helper, which asks the module for the view. If the module
 * returns null, the helper throws a NullPointerException with the message shown.
 */
package com.dortevel.uavproject.mvp.di.module;

import com.dortevel.uavproject.mvp.contract.DataStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStatisticsModule_ProvideDataStatisticsViewFactory implements Factory<DataStatisticsContract.View> {
  private final DataStatisticsModule module;

  public DataStatisticsModule_ProvideDataStatisticsViewFactory(DataStatisticsModule module) {
    this.module = module;
  }

  @Override
  public DataStatisticsContract.View get() {
    // Asks the module again on each call, so whether the same view comes back depends on the
    // module.
    return provideDataStatisticsView(module);
  }

  public static DataStatisticsModule_ProvideDataStatisticsViewFactory create(
      DataStatisticsModule module) {
    return new DataStatisticsModule_ProvideDataStatisticsViewFactory(module);
  }

  public static DataStatisticsContract.View provideDataStatisticsView(
      DataStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
