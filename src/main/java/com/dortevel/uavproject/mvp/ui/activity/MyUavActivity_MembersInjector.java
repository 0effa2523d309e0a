/*
 * Fills a MyUavActivity with two values through Dagger's MembersInjector. A presenter is passed on
 * to the base-activity injector, and an adapter is assigned directly to mAdapter. Both providers
 * are captured at construction and only queried in injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.MyUavPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.MyUavAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUavActivity_MembersInjector implements MembersInjector<MyUavActivity> {
  private final Provider<MyUavPresenter> mPresenterProvider;

  private final Provider<MyUavAdapter> mAdapterProvider;

  public MyUavActivity_MembersInjector(Provider<MyUavPresenter> mPresenterProvider,
      Provider<MyUavAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyUavActivity> create(
      Provider<MyUavPresenter> mPresenterProvider, Provider<MyUavAdapter> mAdapterProvider) {
    return new MyUavActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyUavActivity instance) {
    // The presenter is injected before the adapter, each from its own get() call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public, so the adapter can be assigned without an injector instance. It stores the
   * argument as given, including null.
   */
  public static void injectMAdapter(MyUavActivity instance, MyUavAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
