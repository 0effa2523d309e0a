/*
 * Supplies GuidelinesDetailContract.View by calling GuidelinesDetailModule on every get and
 * null-checking the answer. The only input is the module reference, stored once by the constructor
 * or create.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidelinesDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidelinesDetailModule_ProvideGuidelinesDetailViewFactory implements Factory<GuidelinesDetailContract.View> {
  private final GuidelinesDetailModule module;

  public GuidelinesDetailModule_ProvideGuidelinesDetailViewFactory(GuidelinesDetailModule module) {
    this.module = module;
  }

  @Override
  public GuidelinesDetailContract.View get() {
    return provideGuidelinesDetailView(module);
  }

  public static GuidelinesDetailModule_ProvideGuidelinesDetailViewFactory create(
      GuidelinesDetailModule module) {
    return new GuidelinesDetailModule_ProvideGuidelinesDetailViewFactory(module);
  }

  /**
   * Static form of the same step: calls the module and throws NullPointerException with the
   * message below if it returns null, so the result is never null.
   */
  public static GuidelinesDetailContract.View provideGuidelinesDetailView(
      GuidelinesDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGuidelinesDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
