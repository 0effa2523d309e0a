/*
 * Produces a MessageDetailContract.Model: get() takes a MessageDetailModel from modelProvider and
 * passes it to MessageDetailModule.provideMessageDetailModel, and the result is returned only when
 * it is non-null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MessageDetailContract;
import com.dortevel.uavproject.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailModelFactory implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;

  /**
   * Source of the model argument, asked anew on every get().
   */
  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailModule_ProvideMessageDetailModelFactory(MessageDetailModule module,
      Provider<MessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    // Each call repeats the provider lookup and the module call; the factory stores no result.
    return provideMessageDetailModel(module, modelProvider.get());
  }

  public static MessageDetailModule_ProvideMessageDetailModelFactory create(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    // Equivalent to the constructor.
    return new MessageDetailModule_ProvideMessageDetailModelFactory(module, modelProvider);
  }

  public static MessageDetailContract.Model provideMessageDetailModel(MessageDetailModule instance,
      MessageDetailModel model) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMessageDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
