/*
 * Produces SystemPerAppContract.View by delegating each get() to
 * SystemPerAppModule.provideSystemPerAppView(), with the module held as the only field and no
 * provider inputs.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPerAppModule_ProvideSystemPerAppViewFactory implements Factory<SystemPerAppContract.View> {
  private final SystemPerAppModule module;

  public SystemPerAppModule_ProvideSystemPerAppViewFactory(SystemPerAppModule module) {
    this.module = module;
  }

  @Override
  public SystemPerAppContract.View get() {
    return provideSystemPerAppView(module);
  }

  public static SystemPerAppModule_ProvideSystemPerAppViewFactory create(SystemPerAppModule module) {
    return new SystemPerAppModule_ProvideSystemPerAppViewFactory(module);
  }

  public static SystemPerAppContract.View provideSystemPerAppView(SystemPerAppModule instance) {
    // Whatever the module returns is passed through unchanged unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideSystemPerAppView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
