/*
 * Supplies a LoginContract.View by asking LoginModule on each get() and throwing
 * NullPointerException if it returns null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static LoginContract.View provideLoginView(LoginModule instance) {
    // Also callable directly with a module, which skips creating a factory; the null check is the
    // same either way.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
