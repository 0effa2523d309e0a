/*
 * Builds the ChooseCountryContract.Model binding as a Dagger Factory. Each get obtains a
 * ChooseCountryModel from modelProvider and routes it through the module's
 * provideChooseCountryModel. The static method does the work, so get and direct callers get the
 * same null-checked result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChooseCountryContract;
import com.dortevel.uavproject.mvp.model.ChooseCountryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCountryModule_ProvideChooseCountryModelFactory implements Factory<ChooseCountryContract.Model> {
  private final ChooseCountryModule module;

  /**
   * Consulted on every get, so one shared model exists only if the provider itself is scoped that
   * way.
   */
  private final Provider<ChooseCountryModel> modelProvider;

  public ChooseCountryModule_ProvideChooseCountryModelFactory(
      ChooseCountryModule module, Provider<ChooseCountryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseCountryContract.Model get() {
    return provideChooseCountryModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor and validates neither argument, so a null module or provider fails at
   * get, not here.
   */
  public static ChooseCountryModule_ProvideChooseCountryModelFactory create(
      ChooseCountryModule module, Provider<ChooseCountryModel> modelProvider) {
    return new ChooseCountryModule_ProvideChooseCountryModelFactory(module, modelProvider);
  }

  public static ChooseCountryContract.Model provideChooseCountryModel(
      ChooseCountryModule instance, ChooseCountryModel model) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChooseCountryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
