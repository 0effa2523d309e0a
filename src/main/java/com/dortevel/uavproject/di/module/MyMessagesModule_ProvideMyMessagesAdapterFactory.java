/*
 * Supplies a MyMessagesAdapter by calling the module's provider method on every get(), with no
 * caching in this class.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.MyMessagesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessagesModule_ProvideMyMessagesAdapterFactory implements Factory<MyMessagesAdapter> {
  private final MyMessagesModule module;

  public MyMessagesModule_ProvideMyMessagesAdapterFactory(MyMessagesModule module) {
    this.module = module;
  }

  @Override
  public MyMessagesAdapter get() {
    return provideMyMessagesAdapter(module);
  }

  public static MyMessagesModule_ProvideMyMessagesAdapterFactory create(MyMessagesModule module) {
    return new MyMessagesModule_ProvideMyMessagesAdapterFactory(module);
  }

  /**
   * The module's result passes through checkNotNull, so a null adapter fails at once with a
   * NullPointerException carrying the fixed message.
   */
  public static MyMessagesAdapter provideMyMessagesAdapter(MyMessagesModule instance) {
    return Preconditions.checkNotNull(instance.provideMyMessagesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
