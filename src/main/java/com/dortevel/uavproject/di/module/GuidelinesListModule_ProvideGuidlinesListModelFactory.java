/*
 * Supplies the guidelines-list contract model. get reads a GuidelinesListModel from the provider
 * given at construction, passes it to the module's provide method and returns what the module
 * returns.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidelinesListContract;
import com.dortevel.uavproject.mvp.model.GuidelinesListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidelinesListModule_ProvideGuidlinesListModelFactory implements Factory<GuidelinesListContract.Model> {
  private final GuidelinesListModule module;

  // Queried on each get call, so this provider, not the factory, decides whether the same model is
  // reused.
  private final Provider<GuidelinesListModel> modelProvider;

  public GuidelinesListModule_ProvideGuidlinesListModelFactory(GuidelinesListModule module,
      Provider<GuidelinesListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuidelinesListContract.Model get() {
    return provideGuidlinesListModel(module, modelProvider.get());
  }

  // Same as the constructor. Both arguments are stored unchecked, so a null shows up only when get
  // runs.
  public static GuidelinesListModule_ProvideGuidlinesListModelFactory create(
      GuidelinesListModule module, Provider<GuidelinesListModel> modelProvider) {
    return new GuidelinesListModule_ProvideGuidlinesListModelFactory(module, modelProvider);
  }

  public static GuidelinesListContract.Model provideGuidlinesListModel(
      GuidelinesListModule instance, GuidelinesListModel model) {
    // Rejects a null return with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideGuidlinesListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
