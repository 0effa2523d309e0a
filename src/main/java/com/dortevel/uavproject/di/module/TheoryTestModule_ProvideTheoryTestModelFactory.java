/*
 * Produces the TheoryTestContract.Model. get() pulls a TheoryTestModel from the provider, then
 * TheoryTestModule returns it as the contract type after a null check. Each call repeats both
 * steps, since the factory keeps no result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TheoryTestContract;
import com.dortevel.uavproject.mvp.model.TheoryTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TheoryTestModule_ProvideTheoryTestModelFactory implements Factory<TheoryTestContract.Model> {
  private final TheoryTestModule module;

  /**
   * Whether repeated get() calls see one model or several depends on how this provider is scoped,
   * not on this class.
   */
  private final Provider<TheoryTestModel> modelProvider;

  public TheoryTestModule_ProvideTheoryTestModelFactory(
      TheoryTestModule module, Provider<TheoryTestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TheoryTestContract.Model get() {
    return provideTheoryTestModel(module, modelProvider.get());
  }

  public static TheoryTestModule_ProvideTheoryTestModelFactory create(
      TheoryTestModule module, Provider<TheoryTestModel> modelProvider) {
    return new TheoryTestModule_ProvideTheoryTestModelFactory(module, modelProvider);
  }

  public static TheoryTestContract.Model provideTheoryTestModel(
      TheoryTestModule instance, TheoryTestModel model) {
    // Throws NullPointerException with the message below when the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideTheoryTestModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
