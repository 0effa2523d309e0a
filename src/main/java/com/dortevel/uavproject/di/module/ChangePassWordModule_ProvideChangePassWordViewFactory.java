/*
 * Provides the ChangePassWordContract.View binding by calling the held ChangePassWordModule each
 * time get runs. No value is stored, so each get reflects whatever the module returns at that
 * moment.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChangePassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePassWordModule_ProvideChangePassWordViewFactory implements Factory<ChangePassWordContract.View> {
  private final ChangePassWordModule module;

  public ChangePassWordModule_ProvideChangePassWordViewFactory(ChangePassWordModule module) {
    this.module = module;
  }

  @Override
  public ChangePassWordContract.View get() {
    return provideChangePassWordView(module);
  }

  public static ChangePassWordModule_ProvideChangePassWordViewFactory create(ChangePassWordModule module) {
    return new ChangePassWordModule_ProvideChangePassWordViewFactory(module);
  }

  public static ChangePassWordContract.View provideChangePassWordView(ChangePassWordModule instance) {
    // Callable without a factory instance. If the module yields null, a NullPointerException with
    // this message is thrown instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideChangePassWordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
