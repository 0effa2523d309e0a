/*
 * Supplies the MySignContract View by calling the module's provider method on each get(), with
 * nothing cached here.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MySignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySignModule_ProvideMySignViewFactory implements Factory<MySignContract.View> {
  private final MySignModule module;

  public MySignModule_ProvideMySignViewFactory(MySignModule module) {
    this.module = module;
  }

  @Override
  public MySignContract.View get() {
    return provideMySignView(module);
  }

  public static MySignModule_ProvideMySignViewFactory create(MySignModule module) {
    return new MySignModule_ProvideMySignViewFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than passed on to the
   * caller.
   */
  public static MySignContract.View provideMySignView(MySignModule instance) {
    return Preconditions.checkNotNull(instance.provideMySignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
