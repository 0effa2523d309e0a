/*
 * Provides the ChooseManufacturerContract.View binding by calling the held
 * ChooseManufacturerModule on each get. No View is stored, so every call reflects the module's
 * current return value.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChooseManufacturerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseManufacturerModule_ProvideChooseManufacturerViewFactory implements Factory<ChooseManufacturerContract.View> {
  private final ChooseManufacturerModule module;

  public ChooseManufacturerModule_ProvideChooseManufacturerViewFactory(
      ChooseManufacturerModule module) {
    // Not checked here. A null module only fails when get calls through it.
    this.module = module;
  }

  @Override
  public ChooseManufacturerContract.View get() {
    return provideChooseManufacturerView(module);
  }

  public static ChooseManufacturerModule_ProvideChooseManufacturerViewFactory create(
      ChooseManufacturerModule module) {
    return new ChooseManufacturerModule_ProvideChooseManufacturerViewFactory(module);
  }

  public static ChooseManufacturerContract.View provideChooseManufacturerView(
      ChooseManufacturerModule instance) {
    // Usable without a factory instance. A null View from the module raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideChooseManufacturerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
