/*
 * Injects a LicenseDetailsActivity after it is created. The constructor or create stores a
 * presenter provider, and injectMembers draws from it later.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.LicenseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDetailsActivity_MembersInjector implements MembersInjector<LicenseDetailsActivity> {
  private final Provider<LicenseDetailsPresenter> mPresenterProvider;

  public LicenseDetailsActivity_MembersInjector(Provider<LicenseDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns the interface type and has the same effect as calling the
   * constructor.
   */
  public static MembersInjector<LicenseDetailsActivity> create(
      Provider<LicenseDetailsPresenter> mPresenterProvider) {
    return new LicenseDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseDetailsActivity instance) {
    // The presenter is fetched here, at injection time, not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
