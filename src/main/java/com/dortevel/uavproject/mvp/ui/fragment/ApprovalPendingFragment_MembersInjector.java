/*
 * Injects two members into an ApprovalPendingFragment. The presenter goes through the shared
 * BaseFragment_MembersInjector.injectMPresenter, and an ApprovalPendingUavAdapter is assigned
 * directly to the fragment's mAdapter field. Both values come from providers stored at
 * construction, and create is a static shortcut for the constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ApprovalPendingPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalPendingFragment_MembersInjector implements MembersInjector<ApprovalPendingFragment> {
  private final Provider<ApprovalPendingPresenter> mPresenterProvider;

  private final Provider<ApprovalPendingUavAdapter> mAdapterProvider;

  public ApprovalPendingFragment_MembersInjector(
      Provider<ApprovalPendingPresenter> mPresenterProvider,
      Provider<ApprovalPendingUavAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ApprovalPendingFragment> create(
      Provider<ApprovalPendingPresenter> mPresenterProvider,
      Provider<ApprovalPendingUavAdapter> mAdapterProvider) {
    return new ApprovalPendingFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ApprovalPendingFragment instance) {
    // The presenter is set before the adapter, and each provider is asked exactly once per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds an adapter set the field without a
   * provider. It writes instance.mAdapter directly, which requires that field to be non-private.
   */
  public static void injectMAdapter(ApprovalPendingFragment instance,
      ApprovalPendingUavAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
