/*
 * Hands out SystemPerSuccessContract.View by calling SystemPerSuccessModule each time get() runs;
 * there is no caching here, so repeated calls return whatever the module returns each time.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SystemPerSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPerSuccessModule_ProvideSystemPerSuccessViewFactory implements Factory<SystemPerSuccessContract.View> {
  private final SystemPerSuccessModule module;

  public SystemPerSuccessModule_ProvideSystemPerSuccessViewFactory(SystemPerSuccessModule module) {
    this.module = module;
  }

  @Override
  public SystemPerSuccessContract.View get() {
    return provideSystemPerSuccessView(module);
  }

  /**
   * Only wraps the constructor; the module is stored as given, without a null check.
   */
  public static SystemPerSuccessModule_ProvideSystemPerSuccessViewFactory create(
      SystemPerSuccessModule module) {
    return new SystemPerSuccessModule_ProvideSystemPerSuccessViewFactory(module);
  }

  public static SystemPerSuccessContract.View provideSystemPerSuccessView(
      SystemPerSuccessModule instance) {
    // Null from the module triggers a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSystemPerSuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
