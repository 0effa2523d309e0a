/*
 * Builds UnitRegisterContract.Model objects. get() obtains a UnitRegisterModel from modelProvider,
 * and UnitRegisterModule returns the contract model for it; a null result is rejected. The factory
 * stores only its two inputs and repeats both steps on each call.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitRegisterContract;
import com.dortevel.uavproject.mvp.model.UnitRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitRegisterModule_ProvideUnitRegisterModelFactory implements Factory<UnitRegisterContract.Model> {
  private final UnitRegisterModule module;

  private final Provider<UnitRegisterModel> modelProvider;

  public UnitRegisterModule_ProvideUnitRegisterModelFactory(UnitRegisterModule module,
      Provider<UnitRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitRegisterContract.Model get() {
    // The concrete model must exist before the module runs, because the module's provide method
    // takes it as its argument.
    return provideUnitRegisterModel(module, modelProvider.get());
  }

  public static UnitRegisterModule_ProvideUnitRegisterModelFactory create(UnitRegisterModule module,
      Provider<UnitRegisterModel> modelProvider) {
    return new UnitRegisterModule_ProvideUnitRegisterModelFactory(module, modelProvider);
  }

  public static UnitRegisterContract.Model provideUnitRegisterModel(UnitRegisterModule instance,
      UnitRegisterModel model) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideUnitRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
