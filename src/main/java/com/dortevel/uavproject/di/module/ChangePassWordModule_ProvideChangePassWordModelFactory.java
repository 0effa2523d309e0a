/*
 * Builds the ChangePassWordContract.Model binding as a Dagger Factory. A ChangePassWordModel comes
 * from modelProvider and is passed through the module's provideChangePassWordModel. get simply
 * forwards to the static method, so both entry points behave the same: the module decides the
 * result, and a null result is rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangePassWordContract;
import com.dortevel.uavproject.mvp.model.ChangePassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePassWordModule_ProvideChangePassWordModelFactory implements Factory<ChangePassWordContract.Model> {
  private final ChangePassWordModule module;

  /**
   * get calls this on every invocation, so reuse of one model instance comes only from the
   * provider's scope.
   */
  private final Provider<ChangePassWordModel> modelProvider;

  public ChangePassWordModule_ProvideChangePassWordModelFactory(
      ChangePassWordModule module, Provider<ChangePassWordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePassWordContract.Model get() {
    return provideChangePassWordModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor and checks neither argument, so a null module or provider only fails
   * later, when get dereferences it.
   */
  public static ChangePassWordModule_ProvideChangePassWordModelFactory create(
      ChangePassWordModule module, Provider<ChangePassWordModel> modelProvider) {
    return new ChangePassWordModule_ProvideChangePassWordModelFactory(module, modelProvider);
  }

  public static ChangePassWordContract.Model provideChangePassWordModel(
      ChangePassWordModule instance, ChangePassWordModel model) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangePassWordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
