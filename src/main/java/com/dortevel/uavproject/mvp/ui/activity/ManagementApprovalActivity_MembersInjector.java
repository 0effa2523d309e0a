/*
 * Injects a ManagementApprovalActivity with a ManagementApprovalPresenter through Dagger's
 * MembersInjector. A stored provider puts off getting the presenter until injectMembers runs.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ManagementApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementApprovalActivity_MembersInjector implements MembersInjector<ManagementApprovalActivity> {
  /**
   * Final and set once, so every injection reads from this same provider.
   */
  private final Provider<ManagementApprovalPresenter> mPresenterProvider;

  public ManagementApprovalActivity_MembersInjector(
      Provider<ManagementApprovalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagementApprovalActivity> create(
      Provider<ManagementApprovalPresenter> mPresenterProvider) {
    return new ManagementApprovalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagementApprovalActivity instance) {
    // The instance passed in is filled in place and nothing is returned; the presenter comes from
    // a get() made on this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
