/*
 * Supplies UserNumberContract.View by passing each get() to the view method of the
 * UserNumberModule kept since construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UserNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserNumberModule_ProvideUserNumberViewFactory implements Factory<UserNumberContract.View> {
  private final UserNumberModule module;

  public UserNumberModule_ProvideUserNumberViewFactory(UserNumberModule module) {
    this.module = module;
  }

  @Override
  public UserNumberContract.View get() {
    return provideUserNumberView(module);
  }

  public static UserNumberModule_ProvideUserNumberViewFactory create(UserNumberModule module) {
    return new UserNumberModule_ProvideUserNumberViewFactory(module);
  }

  public static UserNumberContract.View provideUserNumberView(UserNumberModule instance) {
    // If the module returns null, this throws NullPointerException with the message below, so the
    // view is never injected as null.
    return Preconditions.checkNotNull(instance.provideUserNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
