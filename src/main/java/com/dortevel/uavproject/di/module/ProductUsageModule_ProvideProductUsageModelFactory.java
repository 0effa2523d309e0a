/*
 * Supplies ProductUsageContract.Model: get takes a ProductUsageModel from the provider fixed at
 * construction and passes it to ProductUsageModule.provideProductUsageModel through the static
 * helper, which rejects null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ProductUsageContract;
import com.dortevel.uavproject.mvp.model.ProductUsageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductUsageModule_ProvideProductUsageModelFactory implements Factory<ProductUsageContract.Model> {
  private final ProductUsageModule module;

  /**
   * Called on every get, so whether one ProductUsageModel is reused across calls depends on how
   * this provider is scoped.
   */
  private final Provider<ProductUsageModel> modelProvider;

  public ProductUsageModule_ProvideProductUsageModelFactory(ProductUsageModule module,
      Provider<ProductUsageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductUsageContract.Model get() {
    return provideProductUsageModel(module, modelProvider.get());
  }

  public static ProductUsageModule_ProvideProductUsageModelFactory create(ProductUsageModule module,
      Provider<ProductUsageModel> modelProvider) {
    return new ProductUsageModule_ProvideProductUsageModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; when the module returns null, checkNotNull throws
   * NullPointerException carrying this message instead of letting null through.
   */
  public static ProductUsageContract.Model provideProductUsageModel(ProductUsageModule instance,
      ProductUsageModel model) {
    return Preconditions.checkNotNull(instance.provideProductUsageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
