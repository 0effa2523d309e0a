/*
 * Supplies the appeal contract Model for injection: get() takes an AppealModel from the injected
 * provider, passes it to the module's provideAppealModel, and returns the null-checked result. The
 * module and provider fixed at construction are the only state.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AppealContract;
import com.dortevel.uavproject.mvp.model.AppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealModule_ProvideAppealModelFactory implements Factory<AppealContract.Model> {
  private final AppealModule module;

  private final Provider<AppealModel> modelProvider;

  public AppealModule_ProvideAppealModelFactory(AppealModule module,
      Provider<AppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealContract.Model get() {
    // The provider is asked on each call, so model sharing follows the provider's scope.
    return provideAppealModel(module, modelProvider.get());
  }

  public static AppealModule_ProvideAppealModelFactory create(AppealModule module,
      Provider<AppealModel> modelProvider) {
    return new AppealModule_ProvideAppealModelFactory(module, modelProvider);
  }

  public static AppealContract.Model provideAppealModel(AppealModule instance, AppealModel model) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
