/*
 * Supplies the MySignContract Model. Each get() pulls a MySignModel from modelProvider, then lets
 * the module return it as MySignContract.Model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MySignContract;
import com.dortevel.uavproject.mvp.model.MySignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySignModule_ProvideMySignModelFactory implements Factory<MySignContract.Model> {
  private final MySignModule module;

  /**
   * Asked for a model once per get(); this class adds no caching on top.
   */
  private final Provider<MySignModel> modelProvider;

  public MySignModule_ProvideMySignModelFactory(MySignModule module,
      Provider<MySignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySignContract.Model get() {
    return provideMySignModel(module, modelProvider.get());
  }

  public static MySignModule_ProvideMySignModelFactory create(MySignModule module,
      Provider<MySignModel> modelProvider) {
    return new MySignModule_ProvideMySignModelFactory(module, modelProvider);
  }

  /**
   * Static, so the null-checked module call works with any module and model pair. A null result
   * throws NullPointerException.
   */
  public static MySignContract.Model provideMySignModel(MySignModule instance, MySignModel model) {
    return Preconditions.checkNotNull(instance.provideMySignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
