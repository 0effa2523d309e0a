/*
 * Exposes the ConsultContract.View that ConsultModule returns as a Dagger Factory, needing only
 * the module.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ConsultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultModule_ProvideConsultViewFactory implements Factory<ConsultContract.View> {
  private final ConsultModule module;

  public ConsultModule_ProvideConsultViewFactory(ConsultModule module) {
    this.module = module;
  }

  @Override
  public ConsultContract.View get() {
    return provideConsultView(module);
  }

  public static ConsultModule_ProvideConsultViewFactory create(ConsultModule module) {
    return new ConsultModule_ProvideConsultViewFactory(module);
  }

  public static ConsultContract.View provideConsultView(ConsultModule module) {
    // Rejects a null view with NullPointerException and this message, so whatever injects the view
    // never receives null.
    return Preconditions.checkNotNull(
        module.provideConsultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
