/*
 * Supplies the ThePracticeTestContract.View held by ThePracticeTestModule. Both get() and the
 * static helper end in provideThePracticeTestView, which rejects a null view.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ThePracticeTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThePracticeTestModule_ProvideThePracticeTestViewFactory implements Factory<ThePracticeTestContract.View> {
  private final ThePracticeTestModule module;

  public ThePracticeTestModule_ProvideThePracticeTestViewFactory(ThePracticeTestModule module) {
    this.module = module;
  }

  @Override
  public ThePracticeTestContract.View get() {
    return provideThePracticeTestView(module);
  }

  public static ThePracticeTestModule_ProvideThePracticeTestViewFactory create(
      ThePracticeTestModule module) {
    return new ThePracticeTestModule_ProvideThePracticeTestViewFactory(module);
  }

  /**
   * Static, so code that already holds a module can get the view without creating a factory. A
   * null return throws NullPointerException with the message below.
   */
  public static ThePracticeTestContract.View provideThePracticeTestView(ThePracticeTestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideThePracticeTestView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
