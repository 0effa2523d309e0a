/*
 * Provides TechnicalSupportDetailContract.View by delegating to TechnicalSupportDetailModule on
 * every get(); the module is the factory's only dependency and is fixed at construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TechnicalSupportDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalSupportDetailModule_ProvideTechnicalSupportDetailViewFactory implements Factory<TechnicalSupportDetailContract.View> {
  private final TechnicalSupportDetailModule module;

  public TechnicalSupportDetailModule_ProvideTechnicalSupportDetailViewFactory(
      TechnicalSupportDetailModule module) {
    this.module = module;
  }

  @Override
  public TechnicalSupportDetailContract.View get() {
    // No caching: repeated get() calls each invoke the module, which alone decides whether the
    // same view comes back.
    return provideTechnicalSupportDetailView(module);
  }

  public static TechnicalSupportDetailModule_ProvideTechnicalSupportDetailViewFactory create(
      TechnicalSupportDetailModule module) {
    return new TechnicalSupportDetailModule_ProvideTechnicalSupportDetailViewFactory(module);
  }

  public static TechnicalSupportDetailContract.View provideTechnicalSupportDetailView(
      TechnicalSupportDetailModule instance) {
    // A null view is refused with NullPointerException rather than passed on.
    return Preconditions.checkNotNull(instance.provideTechnicalSupportDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
