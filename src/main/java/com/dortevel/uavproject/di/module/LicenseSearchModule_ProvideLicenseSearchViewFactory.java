/*
 * Supplies a LicenseSearchContract.View by calling LicenseSearchModule.provideLicenseSearchView on
 * each get() and checking that the result is non-null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LicenseSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseSearchModule_ProvideLicenseSearchViewFactory implements Factory<LicenseSearchContract.View> {
  /**
   * This is the only dependency; no provider is needed because the view method takes no arguments.
   */
  private final LicenseSearchModule module;

  public LicenseSearchModule_ProvideLicenseSearchViewFactory(LicenseSearchModule module) {
    this.module = module;
  }

  @Override
  public LicenseSearchContract.View get() {
    return provideLicenseSearchView(module);
  }

  public static LicenseSearchModule_ProvideLicenseSearchViewFactory create(
      LicenseSearchModule module) {
    return new LicenseSearchModule_ProvideLicenseSearchViewFactory(module);
  }

  public static LicenseSearchContract.View provideLicenseSearchView(LicenseSearchModule instance) {
    // A null view ends in NullPointerException carrying this message rather than a null return.
    return Preconditions.checkNotNull(instance.provideLicenseSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
