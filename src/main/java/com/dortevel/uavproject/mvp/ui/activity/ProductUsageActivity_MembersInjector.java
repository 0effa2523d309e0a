/*
 * Injects a ProductUsageActivity's presenter under Dagger's MembersInjector contract. The provider
 * is stored at construction and used during injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ProductUsagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductUsageActivity_MembersInjector implements MembersInjector<ProductUsageActivity> {
  private final Provider<ProductUsagePresenter> mPresenterProvider;

  public ProductUsageActivity_MembersInjector(Provider<ProductUsagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that returns the interface and is equivalent to the constructor.
   */
  public static MembersInjector<ProductUsageActivity> create(
      Provider<ProductUsagePresenter> mPresenterProvider) {
    return new ProductUsageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductUsageActivity instance) {
    // A presenter is fetched here on each call and passed to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
