/*
 * Supplies the SeeTheLicenseContract.Model binding. On each get(), a SeeTheLicenseModel is fetched
 * from modelProvider and passed to the module's provideSeeTheLicenseModel. A null result is
 * rejected before it leaves the factory.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SeeTheLicenseContract;
import com.dortevel.uavproject.mvp.model.SeeTheLicenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeTheLicenseModule_ProvideSeeTheLicenseModelFactory implements Factory<SeeTheLicenseContract.Model> {
  private final SeeTheLicenseModule module;

  /**
   * Queried lazily, once per get(); whether calls share a model depends on this provider's scope.
   */
  private final Provider<SeeTheLicenseModel> modelProvider;

  public SeeTheLicenseModule_ProvideSeeTheLicenseModelFactory(
      SeeTheLicenseModule module, Provider<SeeTheLicenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeeTheLicenseContract.Model get() {
    return provideSeeTheLicenseModel(module, modelProvider.get());
  }

  public static SeeTheLicenseModule_ProvideSeeTheLicenseModelFactory create(
      SeeTheLicenseModule module, Provider<SeeTheLicenseModel> modelProvider) {
    return new SeeTheLicenseModule_ProvideSeeTheLicenseModelFactory(module, modelProvider);
  }

  /**
   * Static, callable without building the factory. If the module returns null,
   * NullPointerException is thrown with the message below.
   */
  public static SeeTheLicenseContract.Model provideSeeTheLicenseModel(
      SeeTheLicenseModule instance, SeeTheLicenseModel model) {
    return Preconditions.checkNotNull(
        instance.provideSeeTheLicenseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
