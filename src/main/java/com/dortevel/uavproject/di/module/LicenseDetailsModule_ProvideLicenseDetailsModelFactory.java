/*
 * Builds LicenseDetailsContract.Model values: get() takes a LicenseDetailsModel from
 * modelProvider, passes it to LicenseDetailsModule.provideLicenseDetailsModel, and returns the
 * result after a null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LicenseDetailsContract;
import com.dortevel.uavproject.mvp.model.LicenseDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicenseDetailsModule_ProvideLicenseDetailsModelFactory implements Factory<LicenseDetailsContract.Model> {
  private final LicenseDetailsModule module;

  /**
   * Supplies the concrete model handed to the module and is asked once per get(); this factory
   * keeps no copy.
   */
  private final Provider<LicenseDetailsModel> modelProvider;

  public LicenseDetailsModule_ProvideLicenseDetailsModelFactory(LicenseDetailsModule module,
      Provider<LicenseDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LicenseDetailsContract.Model get() {
    return provideLicenseDetailsModel(module, modelProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static LicenseDetailsModule_ProvideLicenseDetailsModelFactory create(
      LicenseDetailsModule module, Provider<LicenseDetailsModel> modelProvider) {
    return new LicenseDetailsModule_ProvideLicenseDetailsModelFactory(module, modelProvider);
  }

  public static LicenseDetailsContract.Model provideLicenseDetailsModel(
      LicenseDetailsModule instance, LicenseDetailsModel model) {
    // A null return from the module raises NullPointerException here instead of being returned to
    // the caller.
    return Preconditions.checkNotNull(instance.provideLicenseDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
