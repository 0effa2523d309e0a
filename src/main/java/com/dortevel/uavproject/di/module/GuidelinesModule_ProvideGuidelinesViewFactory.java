/*
 * Supplies the guidelines view by calling the stored module's provide method each time get runs.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidelinesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidelinesModule_ProvideGuidelinesViewFactory implements Factory<GuidelinesContract.View> {
  // The only state, and never replaced, so every get call goes to the same module instance.
  private final GuidelinesModule module;

  public GuidelinesModule_ProvideGuidelinesViewFactory(GuidelinesModule module) {
    this.module = module;
  }

  @Override
  public GuidelinesContract.View get() {
    return provideGuidelinesView(module);
  }

  public static GuidelinesModule_ProvideGuidelinesViewFactory create(GuidelinesModule module) {
    return new GuidelinesModule_ProvideGuidelinesViewFactory(module);
  }

  public static GuidelinesContract.View provideGuidelinesView(GuidelinesModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGuidelinesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
