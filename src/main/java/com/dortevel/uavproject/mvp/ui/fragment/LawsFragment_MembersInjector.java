/*
 * Injects a LawsPresenter and a LawsAdapter into a LawsFragment. The presenter passes through the
 * shared BaseFragment_MembersInjector.injectMPresenter, while the adapter is written by the local
 * static injectMAdapter. Both providers are fixed at construction; create is a shortcut for the
 * constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.LawsPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.LawsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawsFragment_MembersInjector implements MembersInjector<LawsFragment> {
  private final Provider<LawsPresenter> mPresenterProvider;

  private final Provider<LawsAdapter> mAdapterProvider;

  public LawsFragment_MembersInjector(Provider<LawsPresenter> mPresenterProvider,
      Provider<LawsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LawsFragment> create(Provider<LawsPresenter> mPresenterProvider,
      Provider<LawsAdapter> mAdapterProvider) {
    return new LawsFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LawsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set. Each injectMembers call asks mAdapterProvider once.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns instance.mAdapter directly, so that field must be non-private. Being static, it also
   * serves callers that already hold a LawsAdapter.
   */
  public static void injectMAdapter(LawsFragment instance, LawsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
