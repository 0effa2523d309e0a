/*
 * Supplies ProductModelContract.Model: get pulls a ProductModelModel from the stored provider and
 * passes it to the module's provideProductModelModel through the null-checking static helper.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ProductModelContract;
import com.dortevel.uavproject.mvp.model.ProductModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModelModule_ProvideProductModelModelFactory implements Factory<ProductModelContract.Model> {
  private final ProductModelModule module;

  /**
   * Asked once per get call, so whether one ProductModelModel is shared between calls depends on
   * how this provider is scoped.
   */
  private final Provider<ProductModelModel> modelProvider;

  public ProductModelModule_ProvideProductModelModelFactory(ProductModelModule module,
      Provider<ProductModelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductModelContract.Model get() {
    return provideProductModelModel(module, modelProvider.get());
  }

  public static ProductModelModule_ProvideProductModelModelFactory create(ProductModelModule module,
      Provider<ProductModelModel> modelProvider) {
    return new ProductModelModule_ProvideProductModelModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called with a module and model directly; a null from the module raises
   * NullPointerException with this message instead of being handed on.
   */
  public static ProductModelContract.Model provideProductModelModel(ProductModelModule instance,
      ProductModelModel model) {
    return Preconditions.checkNotNull(instance.provideProductModelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
