/*
 * Produces a MainContract.Model: get() takes a MainModel from modelProvider, passes it to
 * MainModule.provideMainModel, and returns the result only if it is non-null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MainContract;
import com.dortevel.uavproject.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Asked on every get(); this factory keeps no copy.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The provider is called before the module, so the module receives whatever that provider
    // returns.
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    // Throws NullPointerException with this message if MainModule returns null.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
