/*
 * Supplies the AppointContact View for injection by calling the module's provideAppointView with
 * no arguments and null-checking the result. The factory keeps only the module passed at
 * construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AppointContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointModule_ProvideAppointViewFactory implements Factory<AppointContact.View> {
  private final AppointModule module;

  public AppointModule_ProvideAppointViewFactory(AppointModule module) {
    this.module = module;
  }

  @Override
  public AppointContact.View get() {
    return provideAppointView(module);
  }

  public static AppointModule_ProvideAppointViewFactory create(AppointModule module) {
    return new AppointModule_ProvideAppointViewFactory(module);
  }

  public static AppointContact.View provideAppointView(AppointModule instance) {
    // A null view from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideAppointView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
