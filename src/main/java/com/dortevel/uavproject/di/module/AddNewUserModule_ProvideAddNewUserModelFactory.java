/*
 * Supplies the add-new-user contract Model for injection: get() takes an AddNewUserModel from the
 * injected provider, passes it to the module's provideAddNewUserModel, and returns the
 * null-checked result. The only state is the module and provider fixed at construction; create()
 * and the constructor build the same object.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AddNewUserContract;
import com.dortevel.uavproject.mvp.model.AddNewUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNewUserModule_ProvideAddNewUserModelFactory implements Factory<AddNewUserContract.Model> {
  private final AddNewUserModule module;

  private final Provider<AddNewUserModel> modelProvider;

  public AddNewUserModule_ProvideAddNewUserModelFactory(AddNewUserModule module,
      Provider<AddNewUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddNewUserContract.Model get() {
    // The provider is asked on each call, so sharing of the model depends on the provider's scope.
    return provideAddNewUserModel(module, modelProvider.get());
  }

  public static AddNewUserModule_ProvideAddNewUserModelFactory create(AddNewUserModule module,
      Provider<AddNewUserModel> modelProvider) {
    return new AddNewUserModule_ProvideAddNewUserModelFactory(module, modelProvider);
  }

  public static AddNewUserContract.Model provideAddNewUserModel(AddNewUserModule instance,
      AddNewUserModel model) {
    // A null from the module becomes a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideAddNewUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
