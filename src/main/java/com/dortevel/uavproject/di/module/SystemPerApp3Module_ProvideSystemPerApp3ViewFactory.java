/*
 * Supplies SystemPerApp3Contract.View by asking SystemPerApp3Module for it on every get(), with no
 * other dependencies; the static method lets callers reach the same path without a factory
 * instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerApp3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPerApp3Module_ProvideSystemPerApp3ViewFactory implements Factory<SystemPerApp3Contract.View> {
  private final SystemPerApp3Module module;

  public SystemPerApp3Module_ProvideSystemPerApp3ViewFactory(SystemPerApp3Module module) {
    this.module = module;
  }

  @Override
  public SystemPerApp3Contract.View get() {
    return provideSystemPerApp3View(module);
  }

  public static SystemPerApp3Module_ProvideSystemPerApp3ViewFactory create(
      SystemPerApp3Module module) {
    return new SystemPerApp3Module_ProvideSystemPerApp3ViewFactory(module);
  }

  public static SystemPerApp3Contract.View provideSystemPerApp3View(SystemPerApp3Module instance) {
    // A null view from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideSystemPerApp3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
