/*
 * Injects a MyLicenseActivity's presenter under Dagger's MembersInjector contract, storing the
 * presenter provider and reading it when injectMembers runs.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.MyLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLicenseActivity_MembersInjector implements MembersInjector<MyLicenseActivity> {
  private final Provider<MyLicensePresenter> mPresenterProvider;

  public MyLicenseActivity_MembersInjector(Provider<MyLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns the interface type and is equivalent to the constructor.
   */
  public static MembersInjector<MyLicenseActivity> create(
      Provider<MyLicensePresenter> mPresenterProvider) {
    return new MyLicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLicenseActivity instance) {
    // The presenter comes from a get() made at this point and then goes to the base-activity
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
