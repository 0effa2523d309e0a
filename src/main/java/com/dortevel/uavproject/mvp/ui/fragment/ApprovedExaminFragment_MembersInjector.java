/*
 * Injects an ApprovedExaminPresenter and an ApprovalPendingUavAdapter into an
 * ApprovedExaminFragment. The presenter is set through the shared
 * BaseFragment_MembersInjector.injectMPresenter, and the adapter through the local static
 * injectMAdapter. The adapter class matches the one used by the pending and all-approved
 * injectors.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ApprovedExaminPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedExaminFragment_MembersInjector implements MembersInjector<ApprovedExaminFragment> {
  private final Provider<ApprovedExaminPresenter> mPresenterProvider;

  private final Provider<ApprovalPendingUavAdapter> mAdapterProvider;

  public ApprovedExaminFragment_MembersInjector(
      Provider<ApprovedExaminPresenter> mPresenterProvider,
      Provider<ApprovalPendingUavAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ApprovedExaminFragment> create(
      Provider<ApprovedExaminPresenter> mPresenterProvider,
      Provider<ApprovalPendingUavAdapter> mAdapterProvider) {
    return new ApprovedExaminFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ApprovedExaminFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Adapter injection follows presenter injection. Each provider is queried once per call, so
    // reuse of values depends only on the providers.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field write, so ApprovedExaminFragment.mAdapter must be non-private and typed to accept
   * an ApprovalPendingUavAdapter. Being static, it can also be called with an adapter the caller
   * already has.
   */
  public static void injectMAdapter(ApprovedExaminFragment instance,
      ApprovalPendingUavAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
