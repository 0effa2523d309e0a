/*
 * Supplies GestureContract.Model by passing the GestureModel from modelProvider to GestureModule
 * and checking the result for null. A new provider lookup happens on every get, so instance
 * sharing is decided by the provider and module rather than here.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GestureContract;
import com.dortevel.uavproject.mvp.model.GestureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureModule_ProvideGestureModelFactory implements Factory<GestureContract.Model> {
  private final GestureModule module;

  private final Provider<GestureModel> modelProvider;

  public GestureModule_ProvideGestureModelFactory(GestureModule module,
      Provider<GestureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GestureContract.Model get() {
    return provideGestureModel(module, modelProvider.get());
  }

  public static GestureModule_ProvideGestureModelFactory create(GestureModule module,
      Provider<GestureModel> modelProvider) {
    return new GestureModule_ProvideGestureModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call and null check can be reused without a factory instance; a null from
   * the module throws NullPointerException.
   */
  public static GestureContract.Model provideGestureModel(GestureModule instance,
      GestureModel model) {
    return Preconditions.checkNotNull(
        instance.provideGestureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
