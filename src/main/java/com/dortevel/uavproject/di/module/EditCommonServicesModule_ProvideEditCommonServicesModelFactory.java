/*
 * Produces the EditCommonServicesContract.Model for injection. get fetches an
 * EditCommonServicesModel from modelProvider and passes it to
 * EditCommonServicesModule.provideEditCommonServicesModel. The static overload takes an existing
 * model directly, and both routes end in the same null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.EditCommonServicesContract;
import com.dortevel.uavproject.mvp.model.EditCommonServicesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCommonServicesModule_ProvideEditCommonServicesModelFactory implements Factory<EditCommonServicesContract.Model> {
  private final EditCommonServicesModule module;

  /**
   * Supplies the concrete model; no value is kept between calls, so reuse of the instance is up to
   * the provider.
   */
  private final Provider<EditCommonServicesModel> modelProvider;

  public EditCommonServicesModule_ProvideEditCommonServicesModelFactory(
      EditCommonServicesModule module, Provider<EditCommonServicesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditCommonServicesContract.Model get() {
    return provideEditCommonServicesModel(module, modelProvider.get());
  }

  public static EditCommonServicesModule_ProvideEditCommonServicesModelFactory create(
      EditCommonServicesModule module, Provider<EditCommonServicesModel> modelProvider) {
    return new EditCommonServicesModule_ProvideEditCommonServicesModelFactory(module, modelProvider);
  }

  public static EditCommonServicesContract.Model provideEditCommonServicesModel(
      EditCommonServicesModule module, EditCommonServicesModel model) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideEditCommonServicesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
