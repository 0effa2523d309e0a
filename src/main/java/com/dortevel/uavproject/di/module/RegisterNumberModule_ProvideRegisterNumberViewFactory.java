/*
 * Supplies RegisterNumberContract.View: get hands the RegisterNumberModule held since construction
 * to the static helper, which asks it for the view and rejects null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegisterNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterNumberModule_ProvideRegisterNumberViewFactory implements Factory<RegisterNumberContract.View> {
  private final RegisterNumberModule module;

  public RegisterNumberModule_ProvideRegisterNumberViewFactory(RegisterNumberModule module) {
    this.module = module;
  }

  @Override
  public RegisterNumberContract.View get() {
    return provideRegisterNumberView(module);
  }

  public static RegisterNumberModule_ProvideRegisterNumberViewFactory create(
      RegisterNumberModule module) {
    return new RegisterNumberModule_ProvideRegisterNumberViewFactory(module);
  }

  /**
   * The module method takes no arguments, so the view is whatever the module holds; if it is null,
   * checkNotNull throws NullPointerException with this message.
   */
  public static RegisterNumberContract.View provideRegisterNumberView(RegisterNumberModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
