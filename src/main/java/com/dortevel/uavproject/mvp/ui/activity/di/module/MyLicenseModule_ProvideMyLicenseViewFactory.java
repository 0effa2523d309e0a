/*
 * Supplies a MyLicenseContract.View by calling MyLicenseModule.provideMyLicenseView on each get().
 * The module is the only input, so callers receive whatever view the module returns.
 */
package com.dortevel.uavproject.mvp.ui.activity.di.module;

import com.dortevel.uavproject.mvp.contract.MyLicenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLicenseModule_ProvideMyLicenseViewFactory implements Factory<MyLicenseContract.View> {
  private final MyLicenseModule module;

  public MyLicenseModule_ProvideMyLicenseViewFactory(MyLicenseModule module) {
    this.module = module;
  }

  @Override
  public MyLicenseContract.View get() {
    return provideMyLicenseView(module);
  }

  public static MyLicenseModule_ProvideMyLicenseViewFactory create(MyLicenseModule module) {
    return new MyLicenseModule_ProvideMyLicenseViewFactory(module);
  }

  public static MyLicenseContract.View provideMyLicenseView(MyLicenseModule module) {
    // A null view from the module raises an exception with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideMyLicenseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
