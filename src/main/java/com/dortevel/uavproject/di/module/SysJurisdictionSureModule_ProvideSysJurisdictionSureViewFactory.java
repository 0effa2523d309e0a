/*
 * Creates the SysJurisdictionSureContract.View binding by calling the held
 * SysJurisdictionSureModule's provideSysJurisdictionSureView whenever get() runs and refusing a
 * null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SysJurisdictionSureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SysJurisdictionSureModule_ProvideSysJurisdictionSureViewFactory implements Factory<SysJurisdictionSureContract.View> {
  private final SysJurisdictionSureModule module;

  public SysJurisdictionSureModule_ProvideSysJurisdictionSureViewFactory(
      SysJurisdictionSureModule module) {
    this.module = module;
  }

  @Override
  public SysJurisdictionSureContract.View get() {
    // Goes back to the module on every call; this factory keeps no copy of the view.
    return provideSysJurisdictionSureView(module);
  }

  public static SysJurisdictionSureModule_ProvideSysJurisdictionSureViewFactory create(
      SysJurisdictionSureModule module) {
    return new SysJurisdictionSureModule_ProvideSysJurisdictionSureViewFactory(module);
  }

  public static SysJurisdictionSureContract.View provideSysJurisdictionSureView(
      SysJurisdictionSureModule instance) {
    // Static so the module's view method can be invoked with the same null check without a factory
    // instance.
    return Preconditions.checkNotNull(instance.provideSysJurisdictionSureView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
