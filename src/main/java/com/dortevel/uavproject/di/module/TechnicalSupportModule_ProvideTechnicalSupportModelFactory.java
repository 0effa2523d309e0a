/*
 * Resolves TechnicalSupportContract.Model by chaining two steps: get() first draws a
 * TechnicalSupportModel from modelProvider, then hands it to TechnicalSupportModule, whose return
 * value is checked for null and returned. Fields are final, so the module and provider pair never
 * changes after construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TechnicalSupportContract;
import com.dortevel.uavproject.mvp.model.TechnicalSupportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TechnicalSupportModule_ProvideTechnicalSupportModelFactory implements Factory<TechnicalSupportContract.Model> {
  private final TechnicalSupportModule module;

  private final Provider<TechnicalSupportModel> modelProvider;

  public TechnicalSupportModule_ProvideTechnicalSupportModelFactory(
      TechnicalSupportModule module, Provider<TechnicalSupportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TechnicalSupportContract.Model get() {
    // Provider first, module second; an exception from the provider means the module is never
    // called for that request.
    return provideTechnicalSupportModel(module, modelProvider.get());
  }

  public static TechnicalSupportModule_ProvideTechnicalSupportModelFactory create(
      TechnicalSupportModule module, Provider<TechnicalSupportModel> modelProvider) {
    return new TechnicalSupportModule_ProvideTechnicalSupportModelFactory(module, modelProvider);
  }

  public static TechnicalSupportContract.Model provideTechnicalSupportModel(
      TechnicalSupportModule instance, TechnicalSupportModel model) {
    // Null here throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTechnicalSupportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
