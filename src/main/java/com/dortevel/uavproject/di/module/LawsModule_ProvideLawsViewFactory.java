/*
 * Supplies a LawsContract.View by asking LawsModule for it on each get() and rejecting a null
 * result, so callers of this factory never receive a null view.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LawsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawsModule_ProvideLawsViewFactory implements Factory<LawsContract.View> {
  private final LawsModule module;

  public LawsModule_ProvideLawsViewFactory(LawsModule module) {
    this.module = module;
  }

  @Override
  public LawsContract.View get() {
    // No caching here: every call reaches the module again.
    return provideLawsView(module);
  }

  public static LawsModule_ProvideLawsViewFactory create(LawsModule module) {
    return new LawsModule_ProvideLawsViewFactory(module);
  }

  public static LawsContract.View provideLawsView(LawsModule instance) {
    return Preconditions.checkNotNull(instance.provideLawsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
