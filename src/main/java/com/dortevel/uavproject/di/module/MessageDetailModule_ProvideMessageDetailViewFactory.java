/*
 * Supplies a MessageDetailContract.View from MessageDetailModule, re-querying the module on every
 * get() and turning a null view into NullPointerException.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDetailViewFactory implements Factory<MessageDetailContract.View> {
  private final MessageDetailModule module;

  /**
   * The module is kept as given, without a null check, so a null module fails at the first get().
   */
  public MessageDetailModule_ProvideMessageDetailViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    return provideMessageDetailView(module);
  }

  public static MessageDetailModule_ProvideMessageDetailViewFactory create(
      MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDetailViewFactory(module);
  }

  /**
   * Static, so the same null-checked call works with just a module in hand.
   */
  public static MessageDetailContract.View provideMessageDetailView(MessageDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
