/*
 * Gives an SPFragment its SPPresenter. The presenter is obtained from mPresenterProvider and
 * assigned by BaseFragment_MembersInjector.injectMPresenter; create is a static form of the
 * constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.SPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPFragment_MembersInjector implements MembersInjector<SPFragment> {
  private final Provider<SPPresenter> mPresenterProvider;

  public SPFragment_MembersInjector(Provider<SPPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SPFragment> create(Provider<SPPresenter> mPresenterProvider) {
    return new SPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SPFragment instance) {
    // The provider is asked each time this runs, with no caching here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
