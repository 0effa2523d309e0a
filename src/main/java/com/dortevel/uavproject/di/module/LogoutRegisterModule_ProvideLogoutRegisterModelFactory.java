/*
 * Provides a LogoutRegisterContract.Model: get() fetches a LogoutRegisterModel from modelProvider
 * and hands it to LogoutRegisterModule.provideLogoutRegisterModel, and the static helper rejects a
 * null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LogoutRegisterContract;
import com.dortevel.uavproject.mvp.model.LogoutRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutRegisterModule_ProvideLogoutRegisterModelFactory implements Factory<LogoutRegisterContract.Model> {
  private final LogoutRegisterModule module;

  /**
   * Source of the concrete model, consulted on every get(), so whether repeated calls share an
   * instance depends on that provider.
   */
  private final Provider<LogoutRegisterModel> modelProvider;

  public LogoutRegisterModule_ProvideLogoutRegisterModelFactory(LogoutRegisterModule module,
      Provider<LogoutRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogoutRegisterContract.Model get() {
    // Nothing is stored between calls; two calls run the provider and the module twice.
    return provideLogoutRegisterModel(module, modelProvider.get());
  }

  public static LogoutRegisterModule_ProvideLogoutRegisterModelFactory create(
      LogoutRegisterModule module, Provider<LogoutRegisterModel> modelProvider) {
    return new LogoutRegisterModule_ProvideLogoutRegisterModelFactory(module, modelProvider);
  }

  public static LogoutRegisterContract.Model provideLogoutRegisterModel(
      LogoutRegisterModule instance, LogoutRegisterModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLogoutRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
