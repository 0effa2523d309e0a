/*
 * Supplies ProductModelContract.View by asking the stored ProductModelModule for it on each get
 * call, with a null check in between.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ProductModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductModelModule_ProvideProductModelViewFactory implements Factory<ProductModelContract.View> {
  private final ProductModelModule module;

  public ProductModelModule_ProvideProductModelViewFactory(ProductModelModule module) {
    this.module = module;
  }

  @Override
  public ProductModelContract.View get() {
    return provideProductModelView(module);
  }

  public static ProductModelModule_ProvideProductModelViewFactory create(ProductModelModule module) {
    return new ProductModelModule_ProvideProductModelViewFactory(module);
  }

  /**
   * The module method has no parameters, so its view is returned as is; a null result throws
   * NullPointerException with the given message.
   */
  public static ProductModelContract.View provideProductModelView(ProductModelModule instance) {
    return Preconditions.checkNotNull(instance.provideProductModelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
