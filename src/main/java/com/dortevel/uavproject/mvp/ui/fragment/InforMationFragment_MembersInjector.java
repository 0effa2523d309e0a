/*
 * Supplies an InforMationFragment with an InforMationPresenter. It reads the presenter from
 * mPresenterProvider and leaves the field assignment to
 * BaseFragment_MembersInjector.injectMPresenter; create is a static wrapper around the
 * constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.InforMationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InforMationFragment_MembersInjector implements MembersInjector<InforMationFragment> {
  private final Provider<InforMationPresenter> mPresenterProvider;

  public InforMationFragment_MembersInjector(
      Provider<InforMationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InforMationFragment> create(
      Provider<InforMationPresenter> mPresenterProvider) {
    return new InforMationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InforMationFragment instance) {
    // get() runs once per injection, so a second fragment triggers a second provider request.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
