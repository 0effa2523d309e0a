/*
 * Injects a presenter into a GuidelinesFragment. Note that the presenter type is
 * GuidelinesListPresenter, taken from mPresenterProvider and assigned by the shared
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.GuidelinesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidelinesFragment_MembersInjector implements MembersInjector<GuidelinesFragment> {
  private final Provider<GuidelinesListPresenter> mPresenterProvider;

  public GuidelinesFragment_MembersInjector(
      Provider<GuidelinesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuidelinesFragment> create(
      Provider<GuidelinesListPresenter> mPresenterProvider) {
    return new GuidelinesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuidelinesFragment instance) {
    // One provider call per injection. Assignment is delegated to the base-fragment injector
    // rather than done here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
