/*
 * Supplies the homemade-drone contract model. It reads a HomemadeDroneModel from the stored
 * provider and passes it to the module's provide method, whose result is returned after a null
 * check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.HomemadeDroneContract;
import com.dortevel.uavproject.mvp.model.HomemadeDroneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomemadeDroneModule_ProvideHomemadeDroneModelFactory implements Factory<HomemadeDroneContract.Model> {
  private final HomemadeDroneModule module;

  // Asked on each get call, so whether calls share one model depends on this provider.
  private final Provider<HomemadeDroneModel> modelProvider;

  public HomemadeDroneModule_ProvideHomemadeDroneModelFactory(HomemadeDroneModule module,
      Provider<HomemadeDroneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomemadeDroneContract.Model get() {
    // The provider is read before the module runs, so a failure while building the model surfaces
    // first.
    return provideHomemadeDroneModel(module, modelProvider.get());
  }

  // Equivalent to the constructor. Nothing is validated until get runs.
  public static HomemadeDroneModule_ProvideHomemadeDroneModelFactory create(
      HomemadeDroneModule module, Provider<HomemadeDroneModel> modelProvider) {
    return new HomemadeDroneModule_ProvideHomemadeDroneModelFactory(module, modelProvider);
  }

  public static HomemadeDroneContract.Model provideHomemadeDroneModel(HomemadeDroneModule instance,
      HomemadeDroneModel model) {
    return Preconditions.checkNotNull(instance.provideHomemadeDroneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
