/*
 * Supplies the guidelines-list view by asking the stored module on every get call. Nothing is
 * cached, so whether one view is reused depends on what the module returns.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidelinesListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidelinesListModule_ProvideGuidelinesListViewFactory implements Factory<GuidelinesListContract.View> {
  private final GuidelinesListModule module;

  public GuidelinesListModule_ProvideGuidelinesListViewFactory(GuidelinesListModule module) {
    this.module = module;
  }

  @Override
  public GuidelinesListContract.View get() {
    return provideGuidelinesListView(module);
  }

  public static GuidelinesListModule_ProvideGuidelinesListViewFactory create(
      GuidelinesListModule module) {
    return new GuidelinesListModule_ProvideGuidelinesListViewFactory(module);
  }

  public static GuidelinesListContract.View provideGuidelinesListView(
      GuidelinesListModule instance) {
    // Static, so a caller holding a module can get the view without building a factory. A null
    // result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGuidelinesListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
