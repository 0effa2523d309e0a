/*
 * Supplies MyUavContract.View by handing every get() to the module's provider method, storing only
 * the module.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MyUavContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyUavModule_ProvideMyUavViewFactory implements Factory<MyUavContract.View> {
  private final MyUavModule module;

  public MyUavModule_ProvideMyUavViewFactory(MyUavModule module) {
    this.module = module;
  }

  @Override
  public MyUavContract.View get() {
    return provideMyUavView(module);
  }

  public static MyUavModule_ProvideMyUavViewFactory create(MyUavModule module) {
    return new MyUavModule_ProvideMyUavViewFactory(module);
  }

  /**
   * Static form of the same lookup. The module's result is null-checked, so a null view raises
   * NullPointerException with the fixed message.
   */
  public static MyUavContract.View provideMyUavView(MyUavModule instance) {
    return Preconditions.checkNotNull(instance.provideMyUavView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
