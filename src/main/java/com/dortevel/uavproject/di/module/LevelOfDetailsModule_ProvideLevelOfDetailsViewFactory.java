/*
 * Supplies a LevelOfDetailsContract.View from LevelOfDetailsModule after checking that it is
 * non-null; get() and the static provideLevelOfDetailsView share that one path.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LevelOfDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LevelOfDetailsModule_ProvideLevelOfDetailsViewFactory implements Factory<LevelOfDetailsContract.View> {
  private final LevelOfDetailsModule module;

  /**
   * The module is stored unchecked, so a null module only fails later, when get() calls through
   * it.
   */
  public LevelOfDetailsModule_ProvideLevelOfDetailsViewFactory(LevelOfDetailsModule module) {
    this.module = module;
  }

  @Override
  public LevelOfDetailsContract.View get() {
    return provideLevelOfDetailsView(module);
  }

  public static LevelOfDetailsModule_ProvideLevelOfDetailsViewFactory create(
      LevelOfDetailsModule module) {
    return new LevelOfDetailsModule_ProvideLevelOfDetailsViewFactory(module);
  }

  /**
   * Static, so a caller holding a module can obtain the view without building a factory.
   */
  public static LevelOfDetailsContract.View provideLevelOfDetailsView(LevelOfDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLevelOfDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
