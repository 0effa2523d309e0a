/*
 * Supplies GuidanceDetailsContract.View by calling GuidanceDetailsModule's
 * provideGuidanceDetailsView on every get. The returned view passes through a null check, so this
 * factory either returns a non-null view or throws NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidanceDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidanceDetailsModule_ProvideGuidanceDetailsViewFactory implements Factory<GuidanceDetailsContract.View> {
  private final GuidanceDetailsModule module;

  public GuidanceDetailsModule_ProvideGuidanceDetailsViewFactory(GuidanceDetailsModule module) {
    this.module = module;
  }

  @Override
  public GuidanceDetailsContract.View get() {
    return provideGuidanceDetailsView(module);
  }

  public static GuidanceDetailsModule_ProvideGuidanceDetailsViewFactory create(
      GuidanceDetailsModule module) {
    return new GuidanceDetailsModule_ProvideGuidanceDetailsViewFactory(module);
  }

  /**
   * Static so the same module call and null check serve callers that hold the module but no
   * factory.
   */
  public static GuidanceDetailsContract.View provideGuidanceDetailsView(GuidanceDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGuidanceDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
