/*
 * Supplies ProductUsageContract.View by forwarding each get to the stored ProductUsageModule
 * through a null-checking static helper.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ProductUsageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductUsageModule_ProvideProductUsageViewFactory implements Factory<ProductUsageContract.View> {
  private final ProductUsageModule module;

  public ProductUsageModule_ProvideProductUsageViewFactory(ProductUsageModule module) {
    this.module = module;
  }

  @Override
  public ProductUsageContract.View get() {
    return provideProductUsageView(module);
  }

  public static ProductUsageModule_ProvideProductUsageViewFactory create(ProductUsageModule module) {
    return new ProductUsageModule_ProvideProductUsageViewFactory(module);
  }

  /**
   * The module method takes no input, so the view reflects module state only; a null return raises
   * NullPointerException with this message.
   */
  public static ProductUsageContract.View provideProductUsageView(ProductUsageModule instance) {
    return Preconditions.checkNotNull(instance.provideProductUsageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
