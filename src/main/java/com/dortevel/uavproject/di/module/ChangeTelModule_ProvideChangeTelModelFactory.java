/*
 * Supplies the ChangeTelContract.Model binding as a Dagger Factory. On each get, a ChangeTelModel
 * is fetched from modelProvider and passed to the module's provideChangeTelModel. The static
 * method holds the real work, so get and direct callers share the same null-checked path.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeTelContract;
import com.dortevel.uavproject.mvp.model.ChangeTelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeTelModule_ProvideChangeTelModelFactory implements Factory<ChangeTelContract.Model> {
  private final ChangeTelModule module;

  /**
   * Read once per get call; how many model instances exist depends on the provider's scope.
   */
  private final Provider<ChangeTelModel> modelProvider;

  public ChangeTelModule_ProvideChangeTelModelFactory(
      ChangeTelModule module, Provider<ChangeTelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeTelContract.Model get() {
    return provideChangeTelModel(module, modelProvider.get());
  }

  public static ChangeTelModule_ProvideChangeTelModelFactory create(
      ChangeTelModule module, Provider<ChangeTelModel> modelProvider) {
    return new ChangeTelModule_ProvideChangeTelModelFactory(module, modelProvider);
  }

  public static ChangeTelContract.Model provideChangeTelModel(
      ChangeTelModule instance, ChangeTelModel model) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangeTelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
