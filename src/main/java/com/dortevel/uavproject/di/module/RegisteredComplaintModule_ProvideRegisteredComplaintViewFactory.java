/*
 * Supplies the RegisteredComplaintContract.View binding by delegating to the module's
 * provideRegisteredComplaintView and refusing a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegisteredComplaintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteredComplaintModule_ProvideRegisteredComplaintViewFactory implements Factory<RegisteredComplaintContract.View> {
  private final RegisteredComplaintModule module;

  public RegisteredComplaintModule_ProvideRegisteredComplaintViewFactory(
      RegisteredComplaintModule module) {
    this.module = module;
  }

  @Override
  public RegisteredComplaintContract.View get() {
    // Nothing is cached here, so every call reaches the module afresh.
    return provideRegisteredComplaintView(module);
  }

  public static RegisteredComplaintModule_ProvideRegisteredComplaintViewFactory create(
      RegisteredComplaintModule module) {
    return new RegisteredComplaintModule_ProvideRegisteredComplaintViewFactory(module);
  }

  /**
   * Static helper used by get(). It raises NullPointerException with the message below if the
   * module yields null.
   */
  public static RegisteredComplaintContract.View provideRegisteredComplaintView(
      RegisteredComplaintModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisteredComplaintView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
