/*
 * Provides CreateGestureContract.Model to the graph: get obtains a CreateGestureModel from
 * modelProvider, CreateGestureModule.provideCreateGestureModel maps it to the contract type, and a
 * null check guards the result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CreateGestureContract;
import com.dortevel.uavproject.mvp.model.CreateGestureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGestureModule_ProvideCreateGestureModelFactory implements Factory<CreateGestureContract.Model> {
  private final CreateGestureModule module;

  /**
   * Queried afresh on each get, so sharing of the model depends on how this provider is scoped.
   */
  private final Provider<CreateGestureModel> modelProvider;

  public CreateGestureModule_ProvideCreateGestureModelFactory(CreateGestureModule module,
      Provider<CreateGestureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateGestureContract.Model get() {
    return provideCreateGestureModel(module, modelProvider.get());
  }

  public static CreateGestureModule_ProvideCreateGestureModelFactory create(
      CreateGestureModule module, Provider<CreateGestureModel> modelProvider) {
    return new CreateGestureModule_ProvideCreateGestureModelFactory(module, modelProvider);
  }

  public static CreateGestureContract.Model provideCreateGestureModel(CreateGestureModule module,
      CreateGestureModel model) {
    // Null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreateGestureModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
