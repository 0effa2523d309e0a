/*
 * Injects a PhoneNumberAppealActivity's presenter through Dagger's MembersInjector. It holds a
 * presenter provider and calls it when injectMembers runs.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PhoneNumberAppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberAppealActivity_MembersInjector implements MembersInjector<PhoneNumberAppealActivity> {
  /**
   * Final and assigned once, so all injections made by this injector share it.
   */
  private final Provider<PhoneNumberAppealPresenter> mPresenterProvider;

  public PhoneNumberAppealActivity_MembersInjector(
      Provider<PhoneNumberAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneNumberAppealActivity> create(
      Provider<PhoneNumberAppealPresenter> mPresenterProvider) {
    return new PhoneNumberAppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneNumberAppealActivity instance) {
    // Gets a presenter on each call and forwards it to the base-activity injector; nothing else on
    // the activity is touched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
