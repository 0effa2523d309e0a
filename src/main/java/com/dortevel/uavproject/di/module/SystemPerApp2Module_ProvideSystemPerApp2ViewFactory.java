/*
 * Provides SystemPerApp2Contract.View by forwarding each get() to the SystemPerApp2Module stored
 * at construction and null-checking the view it yields.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerApp2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPerApp2Module_ProvideSystemPerApp2ViewFactory implements Factory<SystemPerApp2Contract.View> {
  private final SystemPerApp2Module module;

  public SystemPerApp2Module_ProvideSystemPerApp2ViewFactory(SystemPerApp2Module module) {
    this.module = module;
  }

  @Override
  public SystemPerApp2Contract.View get() {
    // Nothing is cached, so every call re-enters the module.
    return provideSystemPerApp2View(module);
  }

  public static SystemPerApp2Module_ProvideSystemPerApp2ViewFactory create(
      SystemPerApp2Module module) {
    return new SystemPerApp2Module_ProvideSystemPerApp2ViewFactory(module);
  }

  public static SystemPerApp2Contract.View provideSystemPerApp2View(SystemPerApp2Module instance) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSystemPerApp2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
