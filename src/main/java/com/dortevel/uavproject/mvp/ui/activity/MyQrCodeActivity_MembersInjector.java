/*
 * Gives a MyQrCodeActivity its presenter through Dagger's MembersInjector. It holds a provider
 * from construction and draws on it when injectMembers runs.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.MyQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQrCodeActivity_MembersInjector implements MembersInjector<MyQrCodeActivity> {
  private final Provider<MyQrCodePresenter> mPresenterProvider;

  public MyQrCodeActivity_MembersInjector(Provider<MyQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that returns the interface type, with the same result as the constructor.
   */
  public static MembersInjector<MyQrCodeActivity> create(
      Provider<MyQrCodePresenter> mPresenterProvider) {
    return new MyQrCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyQrCodeActivity instance) {
    // Makes one get() per injection and passes the result to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
