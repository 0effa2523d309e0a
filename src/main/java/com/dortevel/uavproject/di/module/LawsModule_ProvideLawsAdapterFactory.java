/*
 * Supplies a LawsAdapter by asking the stored module on every get call. This factory takes no
 * provider and does no caching.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.LawsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LawsModule_ProvideLawsAdapterFactory implements Factory<LawsAdapter> {
  private final LawsModule module;

  public LawsModule_ProvideLawsAdapterFactory(LawsModule module) {
    this.module = module;
  }

  @Override
  public LawsAdapter get() {
    return provideLawsAdapter(module);
  }

  public static LawsModule_ProvideLawsAdapterFactory create(LawsModule module) {
    return new LawsModule_ProvideLawsAdapterFactory(module);
  }

  public static LawsAdapter provideLawsAdapter(LawsModule instance) {
    // A null from provideLawsAdapter throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideLawsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
