/*
 * Returns the TheoryTestContract.View that TheoryTestModule provides, asking the module again on
 * every get() and refusing a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.TheoryTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TheoryTestModule_ProvideTheoryTestViewFactory implements Factory<TheoryTestContract.View> {
  private final TheoryTestModule module;

  /**
   * The module gets no null check here, so a null one fails only when get() calls it.
   */
  public TheoryTestModule_ProvideTheoryTestViewFactory(TheoryTestModule module) {
    this.module = module;
  }

  @Override
  public TheoryTestContract.View get() {
    return provideTheoryTestView(module);
  }

  public static TheoryTestModule_ProvideTheoryTestViewFactory create(TheoryTestModule module) {
    return new TheoryTestModule_ProvideTheoryTestViewFactory(module);
  }

  /**
   * This is the static path get() uses; it throws NullPointerException with the message below if
   * the module's view is null.
   */
  public static TheoryTestContract.View provideTheoryTestView(TheoryTestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTheoryTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
