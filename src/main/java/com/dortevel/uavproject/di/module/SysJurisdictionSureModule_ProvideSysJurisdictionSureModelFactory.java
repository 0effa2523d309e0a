/*
 * Creates the SysJurisdictionSureContract.Model binding: get() obtains a SysJurisdictionSureModel
 * from the provider, passes it through SysJurisdictionSureModule.provideSysJurisdictionSureModel
 * and returns the result after a null check. Both collaborators are fixed in the constructor and
 * reused on each call.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SysJurisdictionSureContract;
import com.dortevel.uavproject.mvp.model.SysJurisdictionSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SysJurisdictionSureModule_ProvideSysJurisdictionSureModelFactory implements Factory<SysJurisdictionSureContract.Model> {
  private final SysJurisdictionSureModule module;

  /**
   * Asked for a model on every get() and never earlier, so constructing the factory does not touch
   * the model.
   */
  private final Provider<SysJurisdictionSureModel> modelProvider;

  public SysJurisdictionSureModule_ProvideSysJurisdictionSureModelFactory(
      SysJurisdictionSureModule module, Provider<SysJurisdictionSureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SysJurisdictionSureContract.Model get() {
    return provideSysJurisdictionSureModel(module, modelProvider.get());
  }

  public static SysJurisdictionSureModule_ProvideSysJurisdictionSureModelFactory create(
      SysJurisdictionSureModule module, Provider<SysJurisdictionSureModel> modelProvider) {
    return new SysJurisdictionSureModule_ProvideSysJurisdictionSureModelFactory(module, modelProvider);
  }

  public static SysJurisdictionSureContract.Model provideSysJurisdictionSureModel(
      SysJurisdictionSureModule instance, SysJurisdictionSureModel model) {
    // A null from the module becomes NullPointerException with this message; otherwise the value
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.provideSysJurisdictionSureModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
