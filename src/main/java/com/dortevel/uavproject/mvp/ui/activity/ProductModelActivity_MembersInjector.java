/*
 * Gives a ProductModelActivity its presenter through Dagger's MembersInjector. It keeps the
 * provider from construction and reads it in injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ProductModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModelActivity_MembersInjector implements MembersInjector<ProductModelActivity> {
  /**
   * Resolved only inside injectMembers.
   */
  private final Provider<ProductModelPresenter> mPresenterProvider;

  public ProductModelActivity_MembersInjector(Provider<ProductModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductModelActivity> create(
      Provider<ProductModelPresenter> mPresenterProvider) {
    return new ProductModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductModelActivity instance) {
    // Each call makes one get() and forwards the result to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
