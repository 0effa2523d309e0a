/*
 * Supplies a LicenseSearchActivity with its presenter through Dagger's MembersInjector, and
 * nothing is resolved until injectMembers is called.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.LicenseSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseSearchActivity_MembersInjector implements MembersInjector<LicenseSearchActivity> {
  /**
   * Held rather than resolved, so building the injector does not build a presenter.
   */
  private final Provider<LicenseSearchPresenter> mPresenterProvider;

  public LicenseSearchActivity_MembersInjector(Provider<LicenseSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseSearchActivity> create(
      Provider<LicenseSearchPresenter> mPresenterProvider) {
    return new LicenseSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseSearchActivity instance) {
    // Each call makes its own get(), then hands the presenter to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
