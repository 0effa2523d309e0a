/*
 * Supplies the MyUavContract Model. Each get() obtains a MyUavModel from modelProvider and passes
 * it to the module, which returns it as MyUavContract.Model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MyUavContract;
import com.dortevel.uavproject.mvp.model.MyUavModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUavModule_ProvideMyUavModelFactory implements Factory<MyUavContract.Model> {
  private final MyUavModule module;

  /**
   * Its get() is invoked before the module call on every factory get(), so any reuse of the model
   * comes from this provider.
   */
  private final Provider<MyUavModel> modelProvider;

  public MyUavModule_ProvideMyUavModelFactory(MyUavModule module, Provider<MyUavModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyUavContract.Model get() {
    return provideMyUavModel(module, modelProvider.get());
  }

  public static MyUavModule_ProvideMyUavModelFactory create(MyUavModule module, Provider<MyUavModel> modelProvider) {
    return new MyUavModule_ProvideMyUavModelFactory(module, modelProvider);
  }

  /**
   * A null module result throws NullPointerException with the fixed message.
   */
  public static MyUavContract.Model provideMyUavModel(MyUavModule instance, MyUavModel model) {
    return Preconditions.checkNotNull(instance.provideMyUavModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
