/*
 * Supplies the RegistersWRJSureContract.View binding by asking the module's
 * provideRegistersWRJSureView, with a null result rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegistersWRJSureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistersWRJSureModule_ProvideRegistersWRJSureViewFactory implements Factory<RegistersWRJSureContract.View> {
  private final RegistersWRJSureModule module;

  public RegistersWRJSureModule_ProvideRegistersWRJSureViewFactory(
      RegistersWRJSureModule module) {
    this.module = module;
  }

  @Override
  public RegistersWRJSureContract.View get() {
    // There are no inputs beyond the stored module, and every call goes through to it again.
    return provideRegistersWRJSureView(module);
  }

  public static RegistersWRJSureModule_ProvideRegistersWRJSureViewFactory create(
      RegistersWRJSureModule module) {
    return new RegistersWRJSureModule_ProvideRegistersWRJSureViewFactory(module);
  }

  /**
   * Static so it can be used without building the factory. It throws NullPointerException with the
   * message below when the module returns null.
   */
  public static RegistersWRJSureContract.View provideRegistersWRJSureView(
      RegistersWRJSureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegistersWRJSureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
