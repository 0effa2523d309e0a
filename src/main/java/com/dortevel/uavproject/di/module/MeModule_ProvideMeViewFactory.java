/*
 * Supplies a MeContract.View by calling MeModule.provideMeView on each get() and throwing
 * NullPointerException if it returns null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideMeViewFactory implements Factory<MeContract.View> {
  private final MeModule module;

  public MeModule_ProvideMeViewFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    return provideMeView(module);
  }

  public static MeModule_ProvideMeViewFactory create(MeModule module) {
    return new MeModule_ProvideMeViewFactory(module);
  }

  public static MeContract.View provideMeView(MeModule instance) {
    // This static form is what get() uses; a caller with a module can use it without a factory.
    return Preconditions.checkNotNull(instance.provideMeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
