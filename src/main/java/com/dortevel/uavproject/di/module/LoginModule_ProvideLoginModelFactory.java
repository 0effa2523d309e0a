/*
 * Yields a LoginContract.Model: each get() takes a LoginModel from modelProvider, passes it to
 * LoginModule.provideLoginModel and returns the non-null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LoginContract;
import com.dortevel.uavproject.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Queried once per get() and never cached by this factory.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The static helper carries the null check, so get() adds no logic of its own.
    return provideLoginModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model provideLoginModel(LoginModule instance, LoginModel model) {
    // Throws NullPointerException with this message if LoginModule returns null.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
