/*
 * Supplies a ThePracticeTestFragment with a ThePracticeTestPresenter. The presenter is fetched
 * from mPresenterProvider and passed to BaseFragment_MembersInjector.injectMPresenter, which does
 * the assignment; create returns a new injector wrapping that provider.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ThePracticeTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThePracticeTestFragment_MembersInjector implements MembersInjector<ThePracticeTestFragment> {
  private final Provider<ThePracticeTestPresenter> mPresenterProvider;

  public ThePracticeTestFragment_MembersInjector(
      Provider<ThePracticeTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThePracticeTestFragment> create(
      Provider<ThePracticeTestPresenter> mPresenterProvider) {
    return new ThePracticeTestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThePracticeTestFragment instance) {
    // Called once per fragment, so whether fragments share a presenter depends only on what
    // mPresenterProvider returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
