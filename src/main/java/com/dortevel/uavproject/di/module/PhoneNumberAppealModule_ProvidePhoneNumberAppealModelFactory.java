/*
 * Supplies PhoneNumberAppealContract.Model: get takes a PhoneNumberAppealModel from the stored
 * provider and passes it to PhoneNumberAppealModule.providePhoneNumberAppealModel through the
 * static helper, which fails fast on a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PhoneNumberAppealContract;
import com.dortevel.uavproject.mvp.model.PhoneNumberAppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberAppealModule_ProvidePhoneNumberAppealModelFactory implements Factory<PhoneNumberAppealContract.Model> {
  private final PhoneNumberAppealModule module;

  /**
   * Asked once on every get call, so sharing of the PhoneNumberAppealModel between calls depends
   * on how this provider is scoped, not on this factory.
   */
  private final Provider<PhoneNumberAppealModel> modelProvider;

  public PhoneNumberAppealModule_ProvidePhoneNumberAppealModelFactory(
      PhoneNumberAppealModule module, Provider<PhoneNumberAppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneNumberAppealContract.Model get() {
    return providePhoneNumberAppealModel(module, modelProvider.get());
  }

  public static PhoneNumberAppealModule_ProvidePhoneNumberAppealModelFactory create(
      PhoneNumberAppealModule module, Provider<PhoneNumberAppealModel> modelProvider) {
    return new PhoneNumberAppealModule_ProvidePhoneNumberAppealModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory when the module and model are already at hand; a null from the module
   * method throws NullPointerException with the text shown.
   */
  public static PhoneNumberAppealContract.Model providePhoneNumberAppealModel(
      PhoneNumberAppealModule instance, PhoneNumberAppealModel model) {
    return Preconditions.checkNotNull(instance.providePhoneNumberAppealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
