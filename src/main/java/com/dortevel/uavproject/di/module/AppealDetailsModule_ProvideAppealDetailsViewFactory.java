/*
 * Supplies the appeal-details contract View for injection by calling the module's
 * provideAppealDetailsView with no arguments and null-checking the result. The factory keeps only
 * the module passed at construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AppealDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealDetailsModule_ProvideAppealDetailsViewFactory implements Factory<AppealDetailsContract.View> {
  private final AppealDetailsModule module;

  public AppealDetailsModule_ProvideAppealDetailsViewFactory(AppealDetailsModule module) {
    this.module = module;
  }

  @Override
  public AppealDetailsContract.View get() {
    return provideAppealDetailsView(module);
  }

  public static AppealDetailsModule_ProvideAppealDetailsViewFactory create(
      AppealDetailsModule module) {
    return new AppealDetailsModule_ProvideAppealDetailsViewFactory(module);
  }

  /**
   * Static form usable without a factory instance when the caller already holds the module.
   */
  public static AppealDetailsContract.View provideAppealDetailsView(AppealDetailsModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppealDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
