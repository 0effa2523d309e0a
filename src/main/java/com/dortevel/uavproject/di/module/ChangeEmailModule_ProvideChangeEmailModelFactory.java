/*
 * Turns a ChangeEmailModel into the ChangeEmailContract.Model binding as a Dagger Factory. Each
 * get call pulls a model from modelProvider and hands it to the module's provideChangeEmailModel.
 * get and the static provideChangeEmailModel share that one path, so both return the module's
 * result after a null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangeEmailContract;
import com.dortevel.uavproject.mvp.model.ChangeEmailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeEmailModule_ProvideChangeEmailModelFactory implements Factory<ChangeEmailContract.Model> {
  private final ChangeEmailModule module;

  /**
   * Queried once per get call, so whether callers share one model depends on the provider's own
   * scope, not on this factory.
   */
  private final Provider<ChangeEmailModel> modelProvider;

  public ChangeEmailModule_ProvideChangeEmailModelFactory(
      ChangeEmailModule module, Provider<ChangeEmailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeEmailContract.Model get() {
    return provideChangeEmailModel(module, modelProvider.get());
  }

  public static ChangeEmailModule_ProvideChangeEmailModelFactory create(
      ChangeEmailModule module, Provider<ChangeEmailModel> modelProvider) {
    return new ChangeEmailModule_ProvideChangeEmailModelFactory(module, modelProvider);
  }

  public static ChangeEmailContract.Model provideChangeEmailModel(
      ChangeEmailModule instance, ChangeEmailModel model) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideChangeEmailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
