/*
 * Supplies the RegisteredComplaintContract.Model binding. get() first obtains a
 * RegisteredComplaintModel from modelProvider, then lets the module's
 * provideRegisteredComplaintModel turn it into the contract type. A null from the module is turned
 * into an exception.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegisteredComplaintContract;
import com.dortevel.uavproject.mvp.model.RegisteredComplaintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteredComplaintModule_ProvideRegisteredComplaintModelFactory implements Factory<RegisteredComplaintContract.Model> {
  private final RegisteredComplaintModule module;

  /**
   * Read lazily: nothing is requested from it until get() runs, and it is read again on each call.
   */
  private final Provider<RegisteredComplaintModel> modelProvider;

  public RegisteredComplaintModule_ProvideRegisteredComplaintModelFactory(
      RegisteredComplaintModule module, Provider<RegisteredComplaintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisteredComplaintContract.Model get() {
    // The provider is resolved before the module method runs, so any failure in building the model
    // surfaces here first.
    return provideRegisteredComplaintModel(module, modelProvider.get());
  }

  public static RegisteredComplaintModule_ProvideRegisteredComplaintModelFactory create(
      RegisteredComplaintModule module, Provider<RegisteredComplaintModel> modelProvider) {
    return new RegisteredComplaintModule_ProvideRegisteredComplaintModelFactory(module, modelProvider);
  }

  /**
   * Shared by get() and by any caller holding a module and model directly. It throws
   * NullPointerException with the message below when the module returns null.
   */
  public static RegisteredComplaintContract.Model provideRegisteredComplaintModel(
      RegisteredComplaintModule instance, RegisteredComplaintModel model) {
    return Preconditions.checkNotNull(
        instance.provideRegisteredComplaintModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
