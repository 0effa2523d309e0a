/*
 * Supplies the ModelRegisterContract View by calling the module's provider method each time get()
 * runs; this class keeps no instance of its own.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ModelRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelRegisterModule_ProvideModelRegisterViewFactory implements Factory<ModelRegisterContract.View> {
  private final ModelRegisterModule module;

  public ModelRegisterModule_ProvideModelRegisterViewFactory(ModelRegisterModule module) {
    this.module = module;
  }

  @Override
  public ModelRegisterContract.View get() {
    return provideModelRegisterView(module);
  }

  public static ModelRegisterModule_ProvideModelRegisterViewFactory create(ModelRegisterModule module) {
    return new ModelRegisterModule_ProvideModelRegisterViewFactory(module);
  }

  /**
   * Static, so the same null-checked call can be made with any module instance. A null from the
   * module raises NullPointerException instead of being returned.
   */
  public static ModelRegisterContract.View provideModelRegisterView(ModelRegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideModelRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
