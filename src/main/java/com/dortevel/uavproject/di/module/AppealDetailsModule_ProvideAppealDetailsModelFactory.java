/*
 * Supplies the appeal-details contract Model for injection: get() takes an AppealDetailsModel from
 * the injected provider, passes it to the module's provideAppealDetailsModel, and returns the
 * null-checked result. The module and provider set at construction are the only state; create()
 * builds the same object as the constructor.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AppealDetailsContract;
import com.dortevel.uavproject.mvp.model.AppealDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealDetailsModule_ProvideAppealDetailsModelFactory implements Factory<AppealDetailsContract.Model> {
  private final AppealDetailsModule module;

  private final Provider<AppealDetailsModel> modelProvider;

  public AppealDetailsModule_ProvideAppealDetailsModelFactory(AppealDetailsModule module,
      Provider<AppealDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealDetailsContract.Model get() {
    // The provider is consulted on each call, so whether callers share one model depends on the
    // provider's scope.
    return provideAppealDetailsModel(module, modelProvider.get());
  }

  public static AppealDetailsModule_ProvideAppealDetailsModelFactory create(
      AppealDetailsModule module, Provider<AppealDetailsModel> modelProvider) {
    return new AppealDetailsModule_ProvideAppealDetailsModelFactory(module, modelProvider);
  }

  public static AppealDetailsContract.Model provideAppealDetailsModel(AppealDetailsModule instance,
      AppealDetailsModel model) {
    // A null from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideAppealDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
