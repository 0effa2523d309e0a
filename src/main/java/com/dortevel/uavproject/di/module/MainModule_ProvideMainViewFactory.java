/*
 * Supplies a MainContract.View by calling MainModule.provideMainView on every get() and throwing
 * NullPointerException when it returns null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  /**
   * Holds the module for the factory's lifetime.
   */
  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // Goes through the static helper so both paths share the null check.
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainContract.View provideMainView(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
