/*
 * Supplies the ResultsViewContract.View binding by calling the module's provideResultsViewView and
 * rejecting null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ResultsViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsViewModule_ProvideResultsViewViewFactory implements Factory<ResultsViewContract.View> {
  private final ResultsViewModule module;

  public ResultsViewModule_ProvideResultsViewViewFactory(ResultsViewModule module) {
    this.module = module;
  }

  @Override
  public ResultsViewContract.View get() {
    // No view is kept here, so each call asks the module again.
    return provideResultsViewView(module);
  }

  public static ResultsViewModule_ProvideResultsViewViewFactory create(ResultsViewModule module) {
    return new ResultsViewModule_ProvideResultsViewViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module's result is null.
   */
  public static ResultsViewContract.View provideResultsViewView(ResultsViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResultsViewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
