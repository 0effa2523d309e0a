/*
 * Supplies the SeeTheLicenseContract.View binding by calling the module's provideSeeTheLicenseView
 * and rejecting a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SeeTheLicenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeTheLicenseModule_ProvideSeeTheLicenseViewFactory implements Factory<SeeTheLicenseContract.View> {
  private final SeeTheLicenseModule module;

  public SeeTheLicenseModule_ProvideSeeTheLicenseViewFactory(SeeTheLicenseModule module) {
    this.module = module;
  }

  @Override
  public SeeTheLicenseContract.View get() {
    // No view is stored here, so each call is forwarded to the module.
    return provideSeeTheLicenseView(module);
  }

  public static SeeTheLicenseModule_ProvideSeeTheLicenseViewFactory create(
      SeeTheLicenseModule module) {
    return new SeeTheLicenseModule_ProvideSeeTheLicenseViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module yields null.
   */
  public static SeeTheLicenseContract.View provideSeeTheLicenseView(SeeTheLicenseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSeeTheLicenseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
