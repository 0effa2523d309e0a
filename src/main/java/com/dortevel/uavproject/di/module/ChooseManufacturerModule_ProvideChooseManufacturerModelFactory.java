/*
 * Supplies the ChooseManufacturerContract.Model binding as a Dagger Factory. Each get pulls a
 * ChooseManufacturerModel from modelProvider and passes it into the module's
 * provideChooseManufacturerModel. get only forwards to the static method, so either entry point
 * yields the module's result, with null rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChooseManufacturerContract;
import com.dortevel.uavproject.mvp.model.ChooseManufacturerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseManufacturerModule_ProvideChooseManufacturerModelFactory implements Factory<ChooseManufacturerContract.Model> {
  /**
   * Must be set to a real module before get is called, since the module's method is invoked on it.
   */
  private final ChooseManufacturerModule module;

  /**
   * Called on every get, so reuse of a single model comes only from this provider's scope.
   */
  private final Provider<ChooseManufacturerModel> modelProvider;

  public ChooseManufacturerModule_ProvideChooseManufacturerModelFactory(
      ChooseManufacturerModule module, Provider<ChooseManufacturerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseManufacturerContract.Model get() {
    return provideChooseManufacturerModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor and checks nothing, so a null argument surfaces only at the first get.
   */
  public static ChooseManufacturerModule_ProvideChooseManufacturerModelFactory create(
      ChooseManufacturerModule module, Provider<ChooseManufacturerModel> modelProvider) {
    return new ChooseManufacturerModule_ProvideChooseManufacturerModelFactory(module, modelProvider);
  }

  public static ChooseManufacturerContract.Model provideChooseManufacturerModel(
      ChooseManufacturerModule instance, ChooseManufacturerModel model) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChooseManufacturerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
