/*
 * Supplies the RegisterSureContract.View binding by calling the module's provideRegisterSureView
 * with no inputs and rejecting a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegisterSureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterSureModule_ProvideRegisterSureViewFactory implements Factory<RegisterSureContract.View> {
  private final RegisterSureModule module;

  public RegisterSureModule_ProvideRegisterSureViewFactory(RegisterSureModule module) {
    this.module = module;
  }

  @Override
  public RegisterSureContract.View get() {
    // The factory holds no cached view, so each call asks the module again; any reuse of one view
    // is up to the module.
    return provideRegisterSureView(module);
  }

  public static RegisterSureModule_ProvideRegisterSureViewFactory create(RegisterSureModule module) {
    return new RegisterSureModule_ProvideRegisterSureViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static RegisterSureContract.View provideRegisterSureView(RegisterSureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterSureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
