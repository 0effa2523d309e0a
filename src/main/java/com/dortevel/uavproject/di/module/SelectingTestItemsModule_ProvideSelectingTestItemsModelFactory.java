/*
 * Provides SelectingTestItemsContract.Model: each get() resolves a SelectingTestItemsModel through
 * the provider, passes it to SelectingTestItemsModule.provideSelectingTestItemsModel and returns
 * the non-null result. The module instance and provider set in the constructor are shared by all
 * calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SelectingTestItemsContract;
import com.dortevel.uavproject.mvp.model.SelectingTestItemsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectingTestItemsModule_ProvideSelectingTestItemsModelFactory implements Factory<SelectingTestItemsContract.Model> {
  private final SelectingTestItemsModule module;

  /**
   * Resolved only inside get(), not at construction, so building the factory does not create a
   * model.
   */
  private final Provider<SelectingTestItemsModel> modelProvider;

  public SelectingTestItemsModule_ProvideSelectingTestItemsModelFactory(
      SelectingTestItemsModule module, Provider<SelectingTestItemsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectingTestItemsContract.Model get() {
    return provideSelectingTestItemsModel(module, modelProvider.get());
  }

  public static SelectingTestItemsModule_ProvideSelectingTestItemsModelFactory create(
      SelectingTestItemsModule module, Provider<SelectingTestItemsModel> modelProvider) {
    return new SelectingTestItemsModule_ProvideSelectingTestItemsModelFactory(module, modelProvider);
  }

  public static SelectingTestItemsContract.Model provideSelectingTestItemsModel(
      SelectingTestItemsModule instance, SelectingTestItemsModel model) {
    // Wraps the module call so a null return surfaces as NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSelectingTestItemsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
