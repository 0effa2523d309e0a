/*
 * Supplies a MyUavAdapter by calling the module each time get() runs, with no cached copy kept
 * here.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.MyUavAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyUavModule_ProvideMyUavAdapterFactory implements Factory<MyUavAdapter> {
  private final MyUavModule module;

  public MyUavModule_ProvideMyUavAdapterFactory(MyUavModule module) {
    this.module = module;
  }

  @Override
  public MyUavAdapter get() {
    return provideMyUavAdapter(module);
  }

  public static MyUavModule_ProvideMyUavAdapterFactory create(MyUavModule module) {
    return new MyUavModule_ProvideMyUavAdapterFactory(module);
  }

  /**
   * checkNotNull makes a null adapter from the module fail at once with NullPointerException and
   * the fixed message.
   */
  public static MyUavAdapter provideMyUavAdapter(MyUavModule instance) {
    return Preconditions.checkNotNull(instance.provideMyUavAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
