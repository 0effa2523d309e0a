/*
 * Injects a MySignActivity's presenter through Dagger's MembersInjector. The presenter provider is
 * stored once and read only in injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.MySignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySignActivity_MembersInjector implements MembersInjector<MySignActivity> {
  /**
   * Set once in the constructor and never reassigned.
   */
  private final Provider<MySignPresenter> mPresenterProvider;

  public MySignActivity_MembersInjector(Provider<MySignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySignActivity> create(
      Provider<MySignPresenter> mPresenterProvider) {
    return new MySignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySignActivity instance) {
    // Hands the base-activity injector a presenter fetched at call time, so the provider is not
    // asked before the activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
