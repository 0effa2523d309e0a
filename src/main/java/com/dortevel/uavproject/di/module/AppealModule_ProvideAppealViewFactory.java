/*
 * Supplies the appeal contract View for injection by calling the module's provideAppealView with
 * no arguments and null-checking the result. The factory keeps only the module given at
 * construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealModule_ProvideAppealViewFactory implements Factory<AppealContract.View> {
  private final AppealModule module;

  public AppealModule_ProvideAppealViewFactory(AppealModule module) {
    this.module = module;
  }

  @Override
  public AppealContract.View get() {
    return provideAppealView(module);
  }

  public static AppealModule_ProvideAppealViewFactory create(AppealModule module) {
    return new AppealModule_ProvideAppealViewFactory(module);
  }

  public static AppealContract.View provideAppealView(AppealModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
