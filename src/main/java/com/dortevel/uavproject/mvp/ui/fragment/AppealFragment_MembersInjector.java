/*
 * Injects an AppealPresenter into an AppealFragment. It fetches the presenter from
 * mPresenterProvider and hands it to the shared BaseFragment_MembersInjector.injectMPresenter;
 * create just wraps the constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.AppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealFragment_MembersInjector implements MembersInjector<AppealFragment> {
  private final Provider<AppealPresenter> mPresenterProvider;

  public AppealFragment_MembersInjector(Provider<AppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppealFragment> create(
      Provider<AppealPresenter> mPresenterProvider) {
    return new AppealFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppealFragment instance) {
    // Whether each fragment gets its own presenter depends on the provider, since get() runs once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
