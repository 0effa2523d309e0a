/*
 * Resolves UserNumberContract.Model from UserNumberModule, giving it a UserNumberModel taken from
 * modelProvider on each get(). The module's return value is checked for null before it reaches the
 * caller, and nothing is cached between calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UserNumberContract;
import com.dortevel.uavproject.mvp.model.UserNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserNumberModule_ProvideUserNumberModelFactory implements Factory<UserNumberContract.Model> {
  private final UserNumberModule module;

  private final Provider<UserNumberModel> modelProvider;

  public UserNumberModule_ProvideUserNumberModelFactory(UserNumberModule module,
      Provider<UserNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserNumberContract.Model get() {
    // modelProvider.get() is evaluated first, as the argument, and only then is the module called.
    return provideUserNumberModel(module, modelProvider.get());
  }

  public static UserNumberModule_ProvideUserNumberModelFactory create(UserNumberModule module,
      Provider<UserNumberModel> modelProvider) {
    return new UserNumberModule_ProvideUserNumberModelFactory(module, modelProvider);
  }

  public static UserNumberContract.Model provideUserNumberModel(UserNumberModule instance,
      UserNumberModel model) {
    // A null result triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserNumberModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
