/*
 * Serves the ShowImageContract.Model binding: each get() obtains a ShowImageModel from the
 * provider, feeds it to ShowImageModule.provideShowImageModel and returns the checked result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ShowImageContract;
import com.dortevel.uavproject.mvp.model.ShowImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowImageModule_ProvideShowImageModelFactory implements Factory<ShowImageContract.Model> {
  private final ShowImageModule module;

  /**
   * Queried on each get() and never in the constructor, so a model is created only on demand,
   * subject to the provider's scoping.
   */
  private final Provider<ShowImageModel> modelProvider;

  public ShowImageModule_ProvideShowImageModelFactory(ShowImageModule module,
      Provider<ShowImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShowImageContract.Model get() {
    return provideShowImageModel(module, modelProvider.get());
  }

  public static ShowImageModule_ProvideShowImageModelFactory create(ShowImageModule module,
      Provider<ShowImageModel> modelProvider) {
    return new ShowImageModule_ProvideShowImageModelFactory(module, modelProvider);
  }

  public static ShowImageContract.Model provideShowImageModel(ShowImageModule instance,
      ShowImageModel model) {
    // Callable directly with a ready ShowImageModel; a null from the module becomes
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideShowImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
