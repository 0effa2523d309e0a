/*
 * Supplies the SPDetailsContract.View binding by calling the module's provideSPDetailsView with no
 * arguments and rejecting a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SPDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SPDetailsModule_ProvideSPDetailsViewFactory implements Factory<SPDetailsContract.View> {
  private final SPDetailsModule module;

  public SPDetailsModule_ProvideSPDetailsViewFactory(SPDetailsModule module) {
    this.module = module;
  }

  @Override
  public SPDetailsContract.View get() {
    // Each call is forwarded to the module; nothing is stored between calls.
    return provideSPDetailsView(module);
  }

  public static SPDetailsModule_ProvideSPDetailsViewFactory create(SPDetailsModule module) {
    return new SPDetailsModule_ProvideSPDetailsViewFactory(module);
  }

  /**
   * Raises NullPointerException with the message below when the module yields null.
   */
  public static SPDetailsContract.View provideSPDetailsView(SPDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSPDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
