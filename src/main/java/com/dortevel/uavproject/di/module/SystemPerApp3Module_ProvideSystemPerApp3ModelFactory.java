/*
 * Feeds SystemPerApp3Contract.Model into the Dagger graph: get() pulls a SystemPerApp3Model from
 * the injected provider and passes it to SystemPerApp3Module, whose method chooses the returned
 * object. Nothing is cached, so each get() reaches the provider and the module again.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerApp3Contract;
import com.dortevel.uavproject.mvp.model.SystemPerApp3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPerApp3Module_ProvideSystemPerApp3ModelFactory implements Factory<SystemPerApp3Contract.Model> {
  private final SystemPerApp3Module module;

  private final Provider<SystemPerApp3Model> modelProvider;

  public SystemPerApp3Module_ProvideSystemPerApp3ModelFactory(
      SystemPerApp3Module module, Provider<SystemPerApp3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPerApp3Contract.Model get() {
    return provideSystemPerApp3Model(module, modelProvider.get());
  }

  public static SystemPerApp3Module_ProvideSystemPerApp3ModelFactory create(
      SystemPerApp3Module module, Provider<SystemPerApp3Model> modelProvider) {
    return new SystemPerApp3Module_ProvideSystemPerApp3ModelFactory(module, modelProvider);
  }

  public static SystemPerApp3Contract.Model provideSystemPerApp3Model(
      SystemPerApp3Module instance, SystemPerApp3Model model) {
    // Both get() and direct callers end here; a null from the module fails fast as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSystemPerApp3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
