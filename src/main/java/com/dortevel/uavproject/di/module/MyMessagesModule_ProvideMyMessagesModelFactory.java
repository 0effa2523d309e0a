/*
 * Supplies the MyMessagesContract Model. Each get() obtains a MyMessagesModel from modelProvider
 * and passes it to the module, which returns it as the contract type.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MyMessagesContract;
import com.dortevel.uavproject.mvp.model.MyMessagesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMessagesModule_ProvideMyMessagesModelFactory implements Factory<MyMessagesContract.Model> {
  private final MyMessagesModule module;

  /**
   * Called before the module method on each get(), so any sharing of model instances comes from
   * this provider rather than from this class.
   */
  private final Provider<MyMessagesModel> modelProvider;

  public MyMessagesModule_ProvideMyMessagesModelFactory(MyMessagesModule module, Provider<MyMessagesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyMessagesContract.Model get() {
    return provideMyMessagesModel(module, modelProvider.get());
  }

  public static MyMessagesModule_ProvideMyMessagesModelFactory create(MyMessagesModule module, Provider<MyMessagesModel> modelProvider) {
    return new MyMessagesModule_ProvideMyMessagesModelFactory(module, modelProvider);
  }

  /**
   * Rejects a null module result with NullPointerException and the fixed message.
   */
  public static MyMessagesContract.Model provideMyMessagesModel(MyMessagesModule instance, MyMessagesModel model) {
    return Preconditions.checkNotNull(instance.provideMyMessagesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
