/*
 * Supplies the ChangeEmailContract.View binding by asking the held ChangeEmailModule for it on
 * every get call. The factory caches nothing, so repeated calls return whatever the module returns
 * each time.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailModule_ProvideChangeEmailViewFactory implements Factory<ChangeEmailContract.View> {
  private final ChangeEmailModule module;

  public ChangeEmailModule_ProvideChangeEmailViewFactory(ChangeEmailModule module) {
    this.module = module;
  }

  @Override
  public ChangeEmailContract.View get() {
    return provideChangeEmailView(module);
  }

  public static ChangeEmailModule_ProvideChangeEmailViewFactory create(ChangeEmailModule module) {
    return new ChangeEmailModule_ProvideChangeEmailViewFactory(module);
  }

  public static ChangeEmailContract.View provideChangeEmailView(ChangeEmailModule instance) {
    // Needs only the module, not a factory instance. A null result becomes a NullPointerException
    // carrying this message rather than a null View.
    return Preconditions.checkNotNull(instance.provideChangeEmailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
