/*
 * Produces the ChooseEveryOneContract.Model binding as a Dagger Factory. On each get, a
 * ChooseEveryOneModel is taken from modelProvider and given to the module's
 * provideChooseEveryOneModel. get forwards to the static method, so both routes share the module
 * call and its null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChooseEveryOneContract;
import com.dortevel.uavproject.mvp.model.ChooseEveryOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseEveryOneModule_ProvideChooseEveryOneModelFactory implements Factory<ChooseEveryOneContract.Model> {
  private final ChooseEveryOneModule module;

  /**
   * Asked once per get, so whether callers share a model instance is left to the provider's scope.
   */
  private final Provider<ChooseEveryOneModel> modelProvider;

  public ChooseEveryOneModule_ProvideChooseEveryOneModelFactory(
      ChooseEveryOneModule module, Provider<ChooseEveryOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseEveryOneContract.Model get() {
    return provideChooseEveryOneModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor and checks neither argument, so a null one first fails when get runs.
   */
  public static ChooseEveryOneModule_ProvideChooseEveryOneModelFactory create(
      ChooseEveryOneModule module, Provider<ChooseEveryOneModel> modelProvider) {
    return new ChooseEveryOneModule_ProvideChooseEveryOneModelFactory(module, modelProvider);
  }

  public static ChooseEveryOneContract.Model provideChooseEveryOneModel(
      ChooseEveryOneModule instance, ChooseEveryOneModel model) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChooseEveryOneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
