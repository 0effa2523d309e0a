/*
 * Supplies the MyMessagesContract View by asking the module for it each time get() runs; the
 * module is the only thing stored.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MyMessagesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessagesModule_ProvideMyMessagesViewFactory implements Factory<MyMessagesContract.View> {
  private final MyMessagesModule module;

  public MyMessagesModule_ProvideMyMessagesViewFactory(MyMessagesModule module) {
    this.module = module;
  }

  @Override
  public MyMessagesContract.View get() {
    return provideMyMessagesView(module);
  }

  public static MyMessagesModule_ProvideMyMessagesViewFactory create(MyMessagesModule module) {
    return new MyMessagesModule_ProvideMyMessagesViewFactory(module);
  }

  /**
   * Static entry point that works without a factory object. It throws NullPointerException if the
   * module yields null.
   */
  public static MyMessagesContract.View provideMyMessagesView(MyMessagesModule instance) {
    return Preconditions.checkNotNull(instance.provideMyMessagesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
