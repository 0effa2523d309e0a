/*
 * Builds the ThePracticeTestContract.Model by taking a ThePracticeTestModel from the injected
 * provider and passing it through ThePracticeTestModule, which returns it as the contract type.
 * Nothing is stored, so every get() asks the provider and the module again.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ThePracticeTestContract;
import com.dortevel.uavproject.mvp.model.ThePracticeTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThePracticeTestModule_ProvideThePracticeTestModelFactory implements Factory<ThePracticeTestContract.Model> {
  private final ThePracticeTestModule module;

  private final Provider<ThePracticeTestModel> modelProvider;

  public ThePracticeTestModule_ProvideThePracticeTestModelFactory(
      ThePracticeTestModule module, Provider<ThePracticeTestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThePracticeTestContract.Model get() {
    // The provider is queried before the module method runs, so any failure in creating the
    // concrete model shows up here first.
    return provideThePracticeTestModel(module, modelProvider.get());
  }

  public static ThePracticeTestModule_ProvideThePracticeTestModelFactory create(
      ThePracticeTestModule module, Provider<ThePracticeTestModel> modelProvider) {
    return new ThePracticeTestModule_ProvideThePracticeTestModelFactory(module, modelProvider);
  }

  public static ThePracticeTestContract.Model provideThePracticeTestModel(
      ThePracticeTestModule instance, ThePracticeTestModel model) {
    // A null from the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideThePracticeTestModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
