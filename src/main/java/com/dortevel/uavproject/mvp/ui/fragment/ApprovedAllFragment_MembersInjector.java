/*
 * Injects an ApprovedAllPresenter and an ApprovalPendingUavAdapter into an ApprovedAllFragment.
 * The presenter goes through the shared BaseFragment_MembersInjector.injectMPresenter, while the
 * adapter is assigned straight to mAdapter. The adapter type is the same one the pending-approval
 * injector uses.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ApprovedAllPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedAllFragment_MembersInjector implements MembersInjector<ApprovedAllFragment> {
  private final Provider<ApprovedAllPresenter> mPresenterProvider;

  private final Provider<ApprovalPendingUavAdapter> mAdapterProvider;

  public ApprovedAllFragment_MembersInjector(Provider<ApprovedAllPresenter> mPresenterProvider,
      Provider<ApprovalPendingUavAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ApprovedAllFragment> create(
      Provider<ApprovedAllPresenter> mPresenterProvider,
      Provider<ApprovalPendingUavAdapter> mAdapterProvider) {
    return new ApprovedAllFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ApprovedAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after presenter injection and pulls a value from mAdapterProvider on each injectMembers
    // call.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so ApprovedAllFragment.mAdapter must stay non-private and able to
   * hold an ApprovalPendingUavAdapter.
   */
  public static void injectMAdapter(ApprovedAllFragment instance,
      ApprovalPendingUavAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
