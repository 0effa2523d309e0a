/*
 * Supplies TestItemContract.Model to Dagger: get() takes a TestItemModel from the injected
 * provider and lets TestItemModule map it to the contract type, with no caching, so each call
 * repeats both steps.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TestItemContract;
import com.dortevel.uavproject.mvp.model.TestItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestItemModule_ProvideTestItemModelFactory implements Factory<TestItemContract.Model> {
  private final TestItemModule module;

  private final Provider<TestItemModel> modelProvider;

  public TestItemModule_ProvideTestItemModelFactory(
      TestItemModule module, Provider<TestItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestItemContract.Model get() {
    // The provider value is fetched at call time rather than stored, keeping this factory free of
    // model state.
    return provideTestItemModel(module, modelProvider.get());
  }

  public static TestItemModule_ProvideTestItemModelFactory create(
      TestItemModule module, Provider<TestItemModel> modelProvider) {
    return new TestItemModule_ProvideTestItemModelFactory(module, modelProvider);
  }

  public static TestItemContract.Model provideTestItemModel(
      TestItemModule instance, TestItemModel model) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideTestItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
