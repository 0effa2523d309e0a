/*
 * Supplies the MyQrCodeContract Model. Each get() draws a MyQrCodeModel from modelProvider and
 * passes it through the module's provider method, which returns it under the contract interface.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MyQrCodeContract;
import com.dortevel.uavproject.mvp.model.MyQrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQrCodeModule_ProvideMyQrCodeModelFactory implements Factory<MyQrCodeContract.Model> {
  private final MyQrCodeModule module;

  /**
   * Source of the concrete model; its get() runs once per factory get(), before the module is
   * called.
   */
  private final Provider<MyQrCodeModel> modelProvider;

  public MyQrCodeModule_ProvideMyQrCodeModelFactory(MyQrCodeModule module,
      Provider<MyQrCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyQrCodeContract.Model get() {
    return provideMyQrCodeModel(module, modelProvider.get());
  }

  public static MyQrCodeModule_ProvideMyQrCodeModelFactory create(MyQrCodeModule module,
      Provider<MyQrCodeModel> modelProvider) {
    return new MyQrCodeModule_ProvideMyQrCodeModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here, so no null reaches the
   * caller.
   */
  public static MyQrCodeContract.Model provideMyQrCodeModel(MyQrCodeModule instance,
      MyQrCodeModel model) {
    return Preconditions.checkNotNull(instance.provideMyQrCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
