/*
 * Supplies the guidelines contract model. It fetches a GuidelinesModel from the stored provider
 * and hands it to the module, which returns the object actually injected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidelinesContract;
import com.dortevel.uavproject.mvp.model.GuidelinesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidelinesModule_ProvideGuidlinesModelFactory implements Factory<GuidelinesContract.Model> {
  private final GuidelinesModule module;

  private final Provider<GuidelinesModel> modelProvider;

  public GuidelinesModule_ProvideGuidlinesModelFactory(GuidelinesModule module,
      Provider<GuidelinesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuidelinesContract.Model get() {
    // Both steps run again on every call, since the factory keeps no result of its own.
    return provideGuidlinesModel(module, modelProvider.get());
  }

  public static GuidelinesModule_ProvideGuidlinesModelFactory create(GuidelinesModule module,
      Provider<GuidelinesModel> modelProvider) {
    return new GuidelinesModule_ProvideGuidlinesModelFactory(module, modelProvider);
  }

  public static GuidelinesContract.Model provideGuidlinesModel(GuidelinesModule instance,
      GuidelinesModel model) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // injection.
    return Preconditions.checkNotNull(instance.provideGuidlinesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
