/*
 * Fills an AdministratorApprovalFragment's presenter. injectMembers takes one
 * AdministratorApprovalPresenter from mPresenterProvider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which does the assignment. create is only a
 * static shortcut for the constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.AdministratorApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdministratorApprovalFragment_MembersInjector implements MembersInjector<AdministratorApprovalFragment> {
  private final Provider<AdministratorApprovalPresenter> mPresenterProvider;

  public AdministratorApprovalFragment_MembersInjector(
      Provider<AdministratorApprovalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdministratorApprovalFragment> create(
      Provider<AdministratorApprovalPresenter> mPresenterProvider) {
    return new AdministratorApprovalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdministratorApprovalFragment instance) {
    // The provider is asked on every injection, so injecting two fragments calls get() twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
