/*
 * Serves TechnicalSupportContract.View from TechnicalSupportModule: each get() calls the static
 * provideTechnicalSupportView, which queries the module and enforces a non-null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TechnicalSupportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalSupportModule_ProvideTechnicalSupportViewFactory implements Factory<TechnicalSupportContract.View> {
  private final TechnicalSupportModule module;

  public TechnicalSupportModule_ProvideTechnicalSupportViewFactory(
      TechnicalSupportModule module) {
    this.module = module;
  }

  @Override
  public TechnicalSupportContract.View get() {
    return provideTechnicalSupportView(module);
  }

  public static TechnicalSupportModule_ProvideTechnicalSupportViewFactory create(
      TechnicalSupportModule module) {
    // Same as the constructor; the module is kept without validation, so a null module fails only
    // when get() runs.
    return new TechnicalSupportModule_ProvideTechnicalSupportViewFactory(module);
  }

  public static TechnicalSupportContract.View provideTechnicalSupportView(
      TechnicalSupportModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTechnicalSupportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
