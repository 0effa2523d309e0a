/*
 * Supplies PersonageRegisterContract.Model: get pulls a PersonageRegisterModel from the provider
 * stored at construction and gives it to PersonageRegisterModule.providePersonageRegisterModel
 * through the null-checking static helper.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersonageRegisterContract;
import com.dortevel.uavproject.mvp.model.PersonageRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonageRegisterModule_ProvidePersonageRegisterModelFactory implements Factory<PersonageRegisterContract.Model> {
  private final PersonageRegisterModule module;

  /**
   * Read once per get call, so whether separate gets see the same PersonageRegisterModel depends
   * on how this provider is scoped.
   */
  private final Provider<PersonageRegisterModel> modelProvider;

  public PersonageRegisterModule_ProvidePersonageRegisterModelFactory(
      PersonageRegisterModule module, Provider<PersonageRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonageRegisterContract.Model get() {
    return providePersonageRegisterModel(module, modelProvider.get());
  }

  public static PersonageRegisterModule_ProvidePersonageRegisterModelFactory create(
      PersonageRegisterModule module, Provider<PersonageRegisterModel> modelProvider) {
    return new PersonageRegisterModule_ProvidePersonageRegisterModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called with a module and model directly, without a factory instance; a
   * null from the module raises NullPointerException with the text shown instead of being handed
   * on.
   */
  public static PersonageRegisterContract.Model providePersonageRegisterModel(
      PersonageRegisterModule instance, PersonageRegisterModel model) {
    return Preconditions.checkNotNull(instance.providePersonageRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
