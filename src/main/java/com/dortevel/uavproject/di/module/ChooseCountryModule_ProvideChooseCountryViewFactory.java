/*
 * Supplies the ChooseCountryContract.View binding by calling the held ChooseCountryModule on every
 * get. The factory keeps no copy of the View.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChooseCountryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCountryModule_ProvideChooseCountryViewFactory implements Factory<ChooseCountryContract.View> {
  private final ChooseCountryModule module;

  public ChooseCountryModule_ProvideChooseCountryViewFactory(ChooseCountryModule module) {
    this.module = module;
  }

  @Override
  public ChooseCountryContract.View get() {
    return provideChooseCountryView(module);
  }

  public static ChooseCountryModule_ProvideChooseCountryViewFactory create(
      ChooseCountryModule module) {
    return new ChooseCountryModule_ProvideChooseCountryViewFactory(module);
  }

  public static ChooseCountryContract.View provideChooseCountryView(ChooseCountryModule instance) {
    // Can be called with only a module, no factory needed. A null View raises a
    // NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(instance.provideChooseCountryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
