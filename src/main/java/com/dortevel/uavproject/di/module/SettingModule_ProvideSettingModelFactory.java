/*
 * Produces SettingContract.Model by fetching a SettingModel from the provider and passing it to
 * SettingModule.provideSettingModel, with a null check on the outcome. The module and the provider
 * are captured once in the constructor.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SettingContract;
import com.dortevel.uavproject.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The model is obtained from the provider before the module method runs.
    return provideSettingModel(module, modelProvider.get());
  }

  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model provideSettingModel(SettingModule instance,
      SettingModel model) {
    // Non-null results pass through untouched; null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
