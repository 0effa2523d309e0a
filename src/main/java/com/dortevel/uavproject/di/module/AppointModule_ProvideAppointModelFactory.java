/*
 * Supplies the AppointContact Model for injection: get() takes an AppointModel from the injected
 * provider, passes it to the module's provideAppointModel, and returns the null-checked result.
 * The module and provider fixed at construction are the only state.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AppointContact;
import com.dortevel.uavproject.mvp.model.AppointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointModule_ProvideAppointModelFactory implements Factory<AppointContact.Model> {
  private final AppointModule module;

  private final Provider<AppointModel> modelProvider;

  public AppointModule_ProvideAppointModelFactory(AppointModule module,
      Provider<AppointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppointContact.Model get() {
    // The provider is consulted on each call, so whether callers share one model depends on its
    // scope.
    return provideAppointModel(module, modelProvider.get());
  }

  public static AppointModule_ProvideAppointModelFactory create(AppointModule module,
      Provider<AppointModel> modelProvider) {
    return new AppointModule_ProvideAppointModelFactory(module, modelProvider);
  }

  public static AppointContact.Model provideAppointModel(AppointModule instance,
      AppointModel model) {
    // A null from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideAppointModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
