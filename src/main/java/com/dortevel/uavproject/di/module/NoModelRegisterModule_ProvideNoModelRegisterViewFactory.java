/*
 * Supplies NoModelRegisterContract.View by asking the module for it on every get(); this class
 * stores only the module.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoModelRegisterModule_ProvideNoModelRegisterViewFactory implements Factory<NoModelRegisterContract.View> {
  private final NoModelRegisterModule module;

  public NoModelRegisterModule_ProvideNoModelRegisterViewFactory(NoModelRegisterModule module) {
    this.module = module;
  }

  @Override
  public NoModelRegisterContract.View get() {
    return provideNoModelRegisterView(module);
  }

  /**
   * Gives the same result as the constructor; both just keep the given module.
   */
  public static NoModelRegisterModule_ProvideNoModelRegisterViewFactory create(
      NoModelRegisterModule module) {
    return new NoModelRegisterModule_ProvideNoModelRegisterViewFactory(module);
  }

  /**
   * The module result goes through checkNotNull, so a null view throws NullPointerException with
   * the fixed message.
   */
  public static NoModelRegisterContract.View provideNoModelRegisterView(
      NoModelRegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideNoModelRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
