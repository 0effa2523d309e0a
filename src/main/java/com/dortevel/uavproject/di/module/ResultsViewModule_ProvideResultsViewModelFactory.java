/*
 * Supplies the ResultsViewContract.Model binding. get() fetches a ResultsViewModel from
 * modelProvider and feeds it to the module's provideResultsViewModel. A null result is refused
 * rather than handed on.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ResultsViewContract;
import com.dortevel.uavproject.mvp.model.ResultsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsViewModule_ProvideResultsViewModelFactory implements Factory<ResultsViewContract.Model> {
  private final ResultsViewModule module;

  /**
   * Asked for a model on each get() call, so reuse across calls depends on this provider's scope.
   */
  private final Provider<ResultsViewModel> modelProvider;

  public ResultsViewModule_ProvideResultsViewModelFactory(
      ResultsViewModule module, Provider<ResultsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResultsViewContract.Model get() {
    return provideResultsViewModel(module, modelProvider.get());
  }

  public static ResultsViewModule_ProvideResultsViewModelFactory create(
      ResultsViewModule module, Provider<ResultsViewModel> modelProvider) {
    return new ResultsViewModule_ProvideResultsViewModelFactory(module, modelProvider);
  }

  /**
   * Static helper behind get(). If the module returns null, NullPointerException is thrown with
   * the message below.
   */
  public static ResultsViewContract.Model provideResultsViewModel(
      ResultsViewModule instance, ResultsViewModel model) {
    return Preconditions.checkNotNull(
        instance.provideResultsViewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
