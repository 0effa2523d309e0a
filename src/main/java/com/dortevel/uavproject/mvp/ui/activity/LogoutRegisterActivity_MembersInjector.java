/*
 * Gives a LogoutRegisterActivity its LogoutRegisterPresenter through Dagger's MembersInjector. The
 * provider is stored once and read on every injectMembers call.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.LogoutRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutRegisterActivity_MembersInjector implements MembersInjector<LogoutRegisterActivity> {
  private final Provider<LogoutRegisterPresenter> mPresenterProvider;

  public LogoutRegisterActivity_MembersInjector(
      Provider<LogoutRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Gives the same result as the constructor, but is typed as MembersInjector so callers need not
   * name this class.
   */
  public static MembersInjector<LogoutRegisterActivity> create(
      Provider<LogoutRegisterPresenter> mPresenterProvider) {
    return new LogoutRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogoutRegisterActivity instance) {
    // Hands the fetched presenter to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
