/*
 * Supplies the MyQrCodeContract View by handing every get() to the module, holding no instance of
 * its own.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.MyQrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyQrCodeModule_ProvideMyQrCodeViewFactory implements Factory<MyQrCodeContract.View> {
  private final MyQrCodeModule module;

  public MyQrCodeModule_ProvideMyQrCodeViewFactory(MyQrCodeModule module) {
    this.module = module;
  }

  @Override
  public MyQrCodeContract.View get() {
    return provideMyQrCodeView(module);
  }

  public static MyQrCodeModule_ProvideMyQrCodeViewFactory create(MyQrCodeModule module) {
    return new MyQrCodeModule_ProvideMyQrCodeViewFactory(module);
  }

  /**
   * Wraps the module call in checkNotNull, so a null view fails with NullPointerException and the
   * fixed message.
   */
  public static MyQrCodeContract.View provideMyQrCodeView(MyQrCodeModule instance) {
    return Preconditions.checkNotNull(instance.provideMyQrCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
