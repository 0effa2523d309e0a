/*
 * Makes TechnicalSupportDetailContract.Model injectable. The factory holds
 * TechnicalSupportDetailModule and a provider of TechnicalSupportDetailModel; get() takes a model
 * from the provider, gives it to the module's provide method, and returns that result once it is
 * known to be non-null. The static provideTechnicalSupportDetailModel carries the module call and
 * check, so create-built and directly called paths match.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TechnicalSupportDetailContract;
import com.dortevel.uavproject.mvp.model.TechnicalSupportDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TechnicalSupportDetailModule_ProvideTechnicalSupportDetailModelFactory implements Factory<TechnicalSupportDetailContract.Model> {
  private final TechnicalSupportDetailModule module;

  private final Provider<TechnicalSupportDetailModel> modelProvider;

  /**
   * No checks happen at construction; a null argument is only noticed when get() uses it.
   */
  public TechnicalSupportDetailModule_ProvideTechnicalSupportDetailModelFactory(
      TechnicalSupportDetailModule module,
      Provider<TechnicalSupportDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TechnicalSupportDetailContract.Model get() {
    return provideTechnicalSupportDetailModel(module, modelProvider.get());
  }

  public static TechnicalSupportDetailModule_ProvideTechnicalSupportDetailModelFactory create(
      TechnicalSupportDetailModule module,
      Provider<TechnicalSupportDetailModel> modelProvider) {
    return new TechnicalSupportDetailModule_ProvideTechnicalSupportDetailModelFactory(module, modelProvider);
  }

  public static TechnicalSupportDetailContract.Model provideTechnicalSupportDetailModel(
      TechnicalSupportDetailModule instance, TechnicalSupportDetailModel model) {
    return Preconditions.checkNotNull(instance.provideTechnicalSupportDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
