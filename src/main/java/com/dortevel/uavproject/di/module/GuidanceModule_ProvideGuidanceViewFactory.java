/*
 * Returns the GuidanceContract.View that GuidanceModule provides, asking the module again on each
 * get. A null answer throws NullPointerException, so injection sites never receive null from this
 * factory.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidanceModule_ProvideGuidanceViewFactory implements Factory<GuidanceContract.View> {
  private final GuidanceModule module;

  public GuidanceModule_ProvideGuidanceViewFactory(GuidanceModule module) {
    this.module = module;
  }

  @Override
  public GuidanceContract.View get() {
    return provideGuidanceView(module);
  }

  /**
   * Just wraps the module; no view is obtained until get.
   */
  public static GuidanceModule_ProvideGuidanceViewFactory create(GuidanceModule module) {
    return new GuidanceModule_ProvideGuidanceViewFactory(module);
  }

  public static GuidanceContract.View provideGuidanceView(GuidanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGuidanceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
