/*
 * Resolves SystemPerAppContract.Model for Dagger by combining two inputs held in fields: the
 * SystemPerAppModule and a provider of SystemPerAppModel. Each get() takes one value from the
 * provider, so any scoping comes from that provider, not from this factory.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerAppContract;
import com.dortevel.uavproject.mvp.model.SystemPerAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemPerAppModule_ProvideSystemPerAppModelFactory implements Factory<SystemPerAppContract.Model> {
  private final SystemPerAppModule module;

  private final Provider<SystemPerAppModel> modelProvider;

  /**
   * Neither argument is null-checked; a null module or provider only shows up as a
   * NullPointerException once get() runs.
   */
  public SystemPerAppModule_ProvideSystemPerAppModelFactory(
      SystemPerAppModule module, Provider<SystemPerAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemPerAppContract.Model get() {
    return provideSystemPerAppModel(module, modelProvider.get());
  }

  public static SystemPerAppModule_ProvideSystemPerAppModelFactory create(
      SystemPerAppModule module, Provider<SystemPerAppModel> modelProvider) {
    return new SystemPerAppModule_ProvideSystemPerAppModelFactory(module, modelProvider);
  }

  public static SystemPerAppContract.Model provideSystemPerAppModel(
      SystemPerAppModule instance, SystemPerAppModel model) {
    // The module's return value must be non-null, otherwise this throws.
    return Preconditions.checkNotNull(instance.provideSystemPerAppModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
