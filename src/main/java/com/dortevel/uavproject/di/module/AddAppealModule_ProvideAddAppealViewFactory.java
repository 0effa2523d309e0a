/*
 * Supplies the add-appeal contract View for injection by calling the module's provideAddAppealView
 * with no arguments and null-checking the result. The factory holds nothing but the module given
 * at construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AddAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAppealModule_ProvideAddAppealViewFactory implements Factory<AddAppealContract.View> {
  private final AddAppealModule module;

  public AddAppealModule_ProvideAddAppealViewFactory(AddAppealModule module) {
    this.module = module;
  }

  @Override
  public AddAppealContract.View get() {
    return provideAddAppealView(module);
  }

  public static AddAppealModule_ProvideAddAppealViewFactory create(AddAppealModule module) {
    return new AddAppealModule_ProvideAddAppealViewFactory(module);
  }

  public static AddAppealContract.View provideAddAppealView(AddAppealModule instance) {
    // A null view from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAddAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
