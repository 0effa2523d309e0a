/*
 * Produces a LicenseSearchContract.Model by chaining two sources. modelProvider supplies a
 * LicenseSearchModel, LicenseSearchModule.provideLicenseSearchModel receives it and returns the
 * contract-typed value, and a null result is rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LicenseSearchContract;
import com.dortevel.uavproject.mvp.model.LicenseSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicenseSearchModule_ProvideLicenseSearchModelFactory implements Factory<LicenseSearchContract.Model> {
  private final LicenseSearchModule module;

  private final Provider<LicenseSearchModel> modelProvider;

  public LicenseSearchModule_ProvideLicenseSearchModelFactory(LicenseSearchModule module,
      Provider<LicenseSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LicenseSearchContract.Model get() {
    // Order matters: the provider runs before the module method, so any failure in obtaining the
    // model surfaces before the module is called.
    return provideLicenseSearchModel(module, modelProvider.get());
  }

  public static LicenseSearchModule_ProvideLicenseSearchModelFactory create(
      LicenseSearchModule module, Provider<LicenseSearchModel> modelProvider) {
    return new LicenseSearchModule_ProvideLicenseSearchModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static LicenseSearchContract.Model provideLicenseSearchModel(LicenseSearchModule instance,
      LicenseSearchModel model) {
    return Preconditions.checkNotNull(instance.provideLicenseSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
