/*
 * Supplies the SafetyManagementContract.View binding by delegating to the module's
 * provideSafetyManagementView and refusing null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SafetyManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyManagementModule_ProvideSafetyManagementViewFactory implements Factory<SafetyManagementContract.View> {
  private final SafetyManagementModule module;

  public SafetyManagementModule_ProvideSafetyManagementViewFactory(SafetyManagementModule module) {
    this.module = module;
  }

  @Override
  public SafetyManagementContract.View get() {
    // Nothing is cached, so each call reaches the module again.
    return provideSafetyManagementView(module);
  }

  public static SafetyManagementModule_ProvideSafetyManagementViewFactory create(
      SafetyManagementModule module) {
    return new SafetyManagementModule_ProvideSafetyManagementViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module produces null.
   */
  public static SafetyManagementContract.View provideSafetyManagementView(
      SafetyManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSafetyManagementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
