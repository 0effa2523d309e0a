/*
 * Hands out the LicenseDetailsContract.View returned by LicenseDetailsModule, going through the
 * module on every get() and failing fast with NullPointerException when it yields null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LicenseDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseDetailsModule_ProvideLicenseDetailsViewFactory implements Factory<LicenseDetailsContract.View> {
  private final LicenseDetailsModule module;

  /**
   * The module reference stays fixed for this factory's lifetime.
   */
  public LicenseDetailsModule_ProvideLicenseDetailsViewFactory(LicenseDetailsModule module) {
    this.module = module;
  }

  @Override
  public LicenseDetailsContract.View get() {
    // Delegates to the static method, so instance and static callers get identical null checking.
    return provideLicenseDetailsView(module);
  }

  public static LicenseDetailsModule_ProvideLicenseDetailsViewFactory create(
      LicenseDetailsModule module) {
    return new LicenseDetailsModule_ProvideLicenseDetailsViewFactory(module);
  }

  public static LicenseDetailsContract.View provideLicenseDetailsView(LicenseDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLicenseDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
