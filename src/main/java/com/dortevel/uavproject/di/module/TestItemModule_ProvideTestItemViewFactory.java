/*
 * Hands out the TestItemContract.View that TestItemModule provides. Nothing is cached, so every
 * get() calls the module again, and a null result becomes a NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TestItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestItemModule_ProvideTestItemViewFactory implements Factory<TestItemContract.View> {
  private final TestItemModule module;

  /**
   * The module is not checked here, so a null one only fails later, when get() calls into it.
   */
  public TestItemModule_ProvideTestItemViewFactory(TestItemModule module) {
    this.module = module;
  }

  @Override
  public TestItemContract.View get() {
    return provideTestItemView(module);
  }

  public static TestItemModule_ProvideTestItemViewFactory create(TestItemModule module) {
    return new TestItemModule_ProvideTestItemViewFactory(module);
  }

  public static TestItemContract.View provideTestItemView(TestItemModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTestItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
