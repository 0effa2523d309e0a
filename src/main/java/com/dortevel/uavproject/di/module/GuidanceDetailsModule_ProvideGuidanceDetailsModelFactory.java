/*
 * Wires a GuidanceDetailsModel into the GuidanceDetailsContract.Model binding through
 * GuidanceDetailsModule. get asks modelProvider for a model, passes it to the module, and lets
 * Preconditions.checkNotNull throw if the module yields null. The constructor and create only
 * store their arguments, so a null module or provider is not noticed until get runs.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidanceDetailsContract;
import com.dortevel.uavproject.mvp.model.GuidanceDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidanceDetailsModule_ProvideGuidanceDetailsModelFactory implements Factory<GuidanceDetailsContract.Model> {
  private final GuidanceDetailsModule module;

  private final Provider<GuidanceDetailsModel> modelProvider;

  public GuidanceDetailsModule_ProvideGuidanceDetailsModelFactory(GuidanceDetailsModule module,
      Provider<GuidanceDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuidanceDetailsContract.Model get() {
    // The provider is queried before the module, so the module never sees a model the provider
    // failed to build.
    return provideGuidanceDetailsModel(module, modelProvider.get());
  }

  public static GuidanceDetailsModule_ProvideGuidanceDetailsModelFactory create(
      GuidanceDetailsModule module, Provider<GuidanceDetailsModel> modelProvider) {
    return new GuidanceDetailsModule_ProvideGuidanceDetailsModelFactory(module, modelProvider);
  }

  public static GuidanceDetailsContract.Model provideGuidanceDetailsModel(
      GuidanceDetailsModule instance, GuidanceDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideGuidanceDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
