/*
 * Builds WorkContract.Model by passing a WorkModel from modelProvider through WorkModule's provide
 * method each time get() runs, and refuses a null result. The factory holds no state other than
 * the module and the provider.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.WorkContract;
import com.dortevel.uavproject.mvp.model.WorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_ProvideWorkModelFactory implements Factory<WorkContract.Model> {
  private final WorkModule module;

  private final Provider<WorkModel> modelProvider;

  public WorkModule_ProvideWorkModelFactory(WorkModule module, Provider<WorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkContract.Model get() {
    // Each call asks the provider again; whether that yields a new WorkModel depends on how the
    // provider is bound.
    return provideWorkModel(module, modelProvider.get());
  }

  public static WorkModule_ProvideWorkModelFactory create(WorkModule module,
      Provider<WorkModel> modelProvider) {
    return new WorkModule_ProvideWorkModelFactory(module, modelProvider);
  }

  public static WorkContract.Model provideWorkModel(WorkModule instance, WorkModel model) {
    return Preconditions.checkNotNull(instance.provideWorkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
