/*
 * Sets the presenter on a PracticalScoreEntryListFragment. injectMembers obtains a
 * PracticalScoreEntryListPresenter from mPresenterProvider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter; create only wraps the constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PracticalScoreEntryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticalScoreEntryListFragment_MembersInjector implements MembersInjector<PracticalScoreEntryListFragment> {
  private final Provider<PracticalScoreEntryListPresenter> mPresenterProvider;

  public PracticalScoreEntryListFragment_MembersInjector(
      Provider<PracticalScoreEntryListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PracticalScoreEntryListFragment> create(
      Provider<PracticalScoreEntryListPresenter> mPresenterProvider) {
    return new PracticalScoreEntryListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticalScoreEntryListFragment instance) {
    // The provider is called afresh for every fragment injected, so whether fragments share a
    // presenter is up to the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
