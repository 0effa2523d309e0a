/*
 * Supplies the SPContract.View binding by asking the module's provideSPView on every get(). No
 * view is stored between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SPContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SPModule_ProvideSPViewFactory implements Factory<SPContract.View> {
  private final SPModule module;

  public SPModule_ProvideSPViewFactory(SPModule module) {
    this.module = module;
  }

  @Override
  public SPContract.View get() {
    return provideSPView(module);
  }

  public static SPModule_ProvideSPViewFactory create(SPModule module) {
    return new SPModule_ProvideSPViewFactory(module);
  }

  /**
   * A null from the module becomes NullPointerException with the message below.
   */
  public static SPContract.View provideSPView(SPModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSPView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
