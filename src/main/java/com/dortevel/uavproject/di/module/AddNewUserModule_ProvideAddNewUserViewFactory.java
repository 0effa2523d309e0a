/*
 * Supplies the add-new-user contract View for injection by calling the module's
 * provideAddNewUserView with no arguments and null-checking the result. The factory keeps only the
 * module given at construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AddNewUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewUserModule_ProvideAddNewUserViewFactory implements Factory<AddNewUserContract.View> {
  private final AddNewUserModule module;

  public AddNewUserModule_ProvideAddNewUserViewFactory(AddNewUserModule module) {
    this.module = module;
  }

  @Override
  public AddNewUserContract.View get() {
    return provideAddNewUserView(module);
  }

  public static AddNewUserModule_ProvideAddNewUserViewFactory create(AddNewUserModule module) {
    return new AddNewUserModule_ProvideAddNewUserViewFactory(module);
  }

  public static AddNewUserContract.View provideAddNewUserView(AddNewUserModule instance) {
    // A null view from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideAddNewUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
