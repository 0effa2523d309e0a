/*
 * Provides SystemPerApp2Contract.Model: every get() draws a SystemPerApp2Model from the provider,
 * hands it to SystemPerApp2Module.provideSystemPerApp2Model and returns the result only when it is
 * non-null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerApp2Contract;
import com.dortevel.uavproject.mvp.model.SystemPerApp2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPerApp2Module_ProvideSystemPerApp2ModelFactory implements Factory<SystemPerApp2Contract.Model> {
  private final SystemPerApp2Module module;

  /**
   * Resolved per get() call, so any sharing of one model across calls comes from this provider's
   * scope.
   */
  private final Provider<SystemPerApp2Model> modelProvider;

  public SystemPerApp2Module_ProvideSystemPerApp2ModelFactory(SystemPerApp2Module module,
      Provider<SystemPerApp2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPerApp2Contract.Model get() {
    // The model is fetched before the module runs, so a provider failure stops the call there.
    return provideSystemPerApp2Model(module, modelProvider.get());
  }

  public static SystemPerApp2Module_ProvideSystemPerApp2ModelFactory create(
      SystemPerApp2Module module, Provider<SystemPerApp2Model> modelProvider) {
    return new SystemPerApp2Module_ProvideSystemPerApp2ModelFactory(module, modelProvider);
  }

  public static SystemPerApp2Contract.Model provideSystemPerApp2Model(SystemPerApp2Module instance,
      SystemPerApp2Model model) {
    // NullPointerException with this message replaces a null from the module.
    return Preconditions.checkNotNull(instance.provideSystemPerApp2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
