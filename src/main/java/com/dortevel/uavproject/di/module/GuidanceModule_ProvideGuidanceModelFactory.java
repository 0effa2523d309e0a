/*
 * Produces the GuidanceContract.Model binding from a GuidanceModel handed out by modelProvider and
 * adapted by GuidanceModule. Each get repeats the lookup, the module call and the null check; the
 * factory stores no result, so instance reuse depends on the provider and module.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidanceContract;
import com.dortevel.uavproject.mvp.model.GuidanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidanceModule_ProvideGuidanceModelFactory implements Factory<GuidanceContract.Model> {
  private final GuidanceModule module;

  private final Provider<GuidanceModel> modelProvider;

  public GuidanceModule_ProvideGuidanceModelFactory(GuidanceModule module,
      Provider<GuidanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuidanceContract.Model get() {
    return provideGuidanceModel(module, modelProvider.get());
  }

  public static GuidanceModule_ProvideGuidanceModelFactory create(GuidanceModule module,
      Provider<GuidanceModel> modelProvider) {
    return new GuidanceModule_ProvideGuidanceModelFactory(module, modelProvider);
  }

  public static GuidanceContract.Model provideGuidanceModel(GuidanceModule instance,
      GuidanceModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGuidanceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
