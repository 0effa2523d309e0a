/*
 * Supplies NoModelRegisterContract.Model. Each get() fetches a NoModelRegisterModel from
 * modelProvider and passes it to the module, which returns it typed as the contract's Model. The
 * factory holds only these two collaborators and caches nothing.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract;
import com.dortevel.uavproject.mvp.model.NoModelRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoModelRegisterModule_ProvideNoModelRegisterModelFactory implements Factory<NoModelRegisterContract.Model> {
  private final NoModelRegisterModule module;

  /**
   * Consulted once per get(), before the module method runs.
   */
  private final Provider<NoModelRegisterModel> modelProvider;

  public NoModelRegisterModule_ProvideNoModelRegisterModelFactory(NoModelRegisterModule module,
      Provider<NoModelRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoModelRegisterContract.Model get() {
    return provideNoModelRegisterModel(module, modelProvider.get());
  }

  public static NoModelRegisterModule_ProvideNoModelRegisterModelFactory create(
      NoModelRegisterModule module, Provider<NoModelRegisterModel> modelProvider) {
    return new NoModelRegisterModule_ProvideNoModelRegisterModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller run the module method with an explicit module and model. A null result is
   * rejected with NullPointerException instead of being returned.
   */
  public static NoModelRegisterContract.Model provideNoModelRegisterModel(
      NoModelRegisterModule instance, NoModelRegisterModel model) {
    return Preconditions.checkNotNull(instance.provideNoModelRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
