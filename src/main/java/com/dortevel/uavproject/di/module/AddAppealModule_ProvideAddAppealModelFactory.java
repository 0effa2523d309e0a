/*
 * Supplies the add-appeal contract Model for injection: get() takes an AddAppealModel from the
 * injected provider, passes it to the module's provideAddAppealModel, and returns the null-checked
 * result. The only state is the module and provider fixed at construction, and the static
 * provideAddAppealModel also works without a factory instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AddAppealContract;
import com.dortevel.uavproject.mvp.model.AddAppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAppealModule_ProvideAddAppealModelFactory implements Factory<AddAppealContract.Model> {
  private final AddAppealModule module;

  private final Provider<AddAppealModel> modelProvider;

  public AddAppealModule_ProvideAddAppealModelFactory(AddAppealModule module,
      Provider<AddAppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddAppealContract.Model get() {
    // The provider is consulted on each call, so whether callers share one model depends on how
    // that provider is scoped.
    return provideAddAppealModel(module, modelProvider.get());
  }

  public static AddAppealModule_ProvideAddAppealModelFactory create(AddAppealModule module,
      Provider<AddAppealModel> modelProvider) {
    return new AddAppealModule_ProvideAddAppealModelFactory(module, modelProvider);
  }

  public static AddAppealContract.Model provideAddAppealModel(AddAppealModule instance,
      AddAppealModel model) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideAddAppealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
