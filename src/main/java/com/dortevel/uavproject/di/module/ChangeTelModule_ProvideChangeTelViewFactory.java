/*
 * Hands out the ChangeTelContract.View binding by asking the held ChangeTelModule on every get
 * call. Nothing is cached between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeTelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeTelModule_ProvideChangeTelViewFactory implements Factory<ChangeTelContract.View> {
  private final ChangeTelModule module;

  public ChangeTelModule_ProvideChangeTelViewFactory(ChangeTelModule module) {
    this.module = module;
  }

  @Override
  public ChangeTelContract.View get() {
    return provideChangeTelView(module);
  }

  public static ChangeTelModule_ProvideChangeTelViewFactory create(ChangeTelModule module) {
    return new ChangeTelModule_ProvideChangeTelViewFactory(module);
  }

  public static ChangeTelContract.View provideChangeTelView(ChangeTelModule instance) {
    // Works without a factory instance. A null View from the module raises a NullPointerException
    // with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideChangeTelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
