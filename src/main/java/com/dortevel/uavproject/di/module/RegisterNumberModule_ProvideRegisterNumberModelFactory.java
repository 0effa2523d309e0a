/*
 * Supplies RegisterNumberContract.Model: each get pulls a RegisterNumberModel from the stored
 * provider and gives it to RegisterNumberModule.provideRegisterNumberModel through the static
 * helper, which fails on null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.RegisterNumberContract;
import com.dortevel.uavproject.mvp.model.RegisterNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterNumberModule_ProvideRegisterNumberModelFactory implements Factory<RegisterNumberContract.Model> {
  private final RegisterNumberModule module;

  /**
   * Read once per get call, so sharing of one RegisterNumberModel between calls depends on how
   * this provider is scoped.
   */
  private final Provider<RegisterNumberModel> modelProvider;

  public RegisterNumberModule_ProvideRegisterNumberModelFactory(RegisterNumberModule module,
      Provider<RegisterNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterNumberContract.Model get() {
    return provideRegisterNumberModel(module, modelProvider.get());
  }

  public static RegisterNumberModule_ProvideRegisterNumberModelFactory create(
      RegisterNumberModule module, Provider<RegisterNumberModel> modelProvider) {
    return new RegisterNumberModule_ProvideRegisterNumberModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be used with a module and model already at hand; a null from the module
   * raises NullPointerException with the message shown instead of being injected.
   */
  public static RegisterNumberContract.Model provideRegisterNumberModel(RegisterNumberModule instance,
      RegisterNumberModel model) {
    return Preconditions.checkNotNull(instance.provideRegisterNumberModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
