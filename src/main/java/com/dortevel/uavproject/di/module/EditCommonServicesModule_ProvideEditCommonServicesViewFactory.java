/*
 * Returns the EditCommonServicesContract.View held by EditCommonServicesModule, packaged as a
 * Dagger Factory built from the module alone.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.EditCommonServicesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCommonServicesModule_ProvideEditCommonServicesViewFactory implements Factory<EditCommonServicesContract.View> {
  private final EditCommonServicesModule module;

  public EditCommonServicesModule_ProvideEditCommonServicesViewFactory(
      EditCommonServicesModule module) {
    this.module = module;
  }

  @Override
  public EditCommonServicesContract.View get() {
    // Reuses the static method so both call styles share the same null rule.
    return provideEditCommonServicesView(module);
  }

  public static EditCommonServicesModule_ProvideEditCommonServicesViewFactory create(
      EditCommonServicesModule module) {
    return new EditCommonServicesModule_ProvideEditCommonServicesViewFactory(module);
  }

  public static EditCommonServicesContract.View provideEditCommonServicesView(
      EditCommonServicesModule module) {
    // A null view makes this throw NullPointerException with the message below instead of passing
    // null on.
    return Preconditions.checkNotNull(
        module.provideEditCommonServicesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
