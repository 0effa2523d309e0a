/*
 * Provides the CheckGestureContract.Model binding as a Dagger Factory. A CheckGestureModel is
 * fetched from modelProvider on each get and passed to the module's provideCheckGestureModel. get
 * delegates to the static method, so both entry points share the module call and its null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CheckGestureContract;
import com.dortevel.uavproject.mvp.model.CheckGestureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckGestureModule_ProvideCheckGestureModelFactory implements Factory<CheckGestureContract.Model> {
  private final CheckGestureModule module;

  /**
   * Invoked once per get, so sharing of the model instance is decided by the provider's scope.
   */
  private final Provider<CheckGestureModel> modelProvider;

  public CheckGestureModule_ProvideCheckGestureModelFactory(
      CheckGestureModule module, Provider<CheckGestureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckGestureContract.Model get() {
    return provideCheckGestureModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor and checks nothing, so a null argument fails only later, at get.
   */
  public static CheckGestureModule_ProvideCheckGestureModelFactory create(
      CheckGestureModule module, Provider<CheckGestureModel> modelProvider) {
    return new CheckGestureModule_ProvideCheckGestureModelFactory(module, modelProvider);
  }

  public static CheckGestureContract.Model provideCheckGestureModel(
      CheckGestureModule instance, CheckGestureModel model) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCheckGestureModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
