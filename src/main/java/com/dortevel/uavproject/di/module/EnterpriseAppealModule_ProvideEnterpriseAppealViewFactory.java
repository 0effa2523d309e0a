/*
 * Gives Dagger the EnterpriseAppealContract.View returned by EnterpriseAppealModule, built from
 * the module alone and reachable through the instance get or the static provider method.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.EnterpriseAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseAppealModule_ProvideEnterpriseAppealViewFactory implements Factory<EnterpriseAppealContract.View> {
  private final EnterpriseAppealModule module;

  public EnterpriseAppealModule_ProvideEnterpriseAppealViewFactory(EnterpriseAppealModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseAppealContract.View get() {
    return provideEnterpriseAppealView(module);
  }

  public static EnterpriseAppealModule_ProvideEnterpriseAppealViewFactory create(
      EnterpriseAppealModule module) {
    return new EnterpriseAppealModule_ProvideEnterpriseAppealViewFactory(module);
  }

  public static EnterpriseAppealContract.View provideEnterpriseAppealView(
      EnterpriseAppealModule module) {
    // Throws NullPointerException with this message if the module returns null, so the view
    // binding is never null.
    return Preconditions.checkNotNull(
        module.provideEnterpriseAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
