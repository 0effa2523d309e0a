/*
 * Turns a LevelOfDetailsModel from modelProvider into a LevelOfDetailsContract.Model. get() first
 * pulls the model from the provider, then hands it to LevelOfDetailsModule, and the static helper
 * refuses a null answer.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LevelOfDetailsContract;
import com.dortevel.uavproject.mvp.model.LevelOfDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelOfDetailsModule_ProvideLevelOfDetailsModelFactory implements Factory<LevelOfDetailsContract.Model> {
  private final LevelOfDetailsModule module;

  private final Provider<LevelOfDetailsModel> modelProvider;

  public LevelOfDetailsModule_ProvideLevelOfDetailsModelFactory(LevelOfDetailsModule module,
      Provider<LevelOfDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LevelOfDetailsContract.Model get() {
    // The provider is queried on every call, so the module sees whatever instance that provider's
    // own binding yields each time.
    return provideLevelOfDetailsModel(module, modelProvider.get());
  }

  public static LevelOfDetailsModule_ProvideLevelOfDetailsModelFactory create(
      LevelOfDetailsModule module, Provider<LevelOfDetailsModel> modelProvider) {
    return new LevelOfDetailsModule_ProvideLevelOfDetailsModelFactory(module, modelProvider);
  }

  public static LevelOfDetailsContract.Model provideLevelOfDetailsModel(
      LevelOfDetailsModule instance, LevelOfDetailsModel model) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLevelOfDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
