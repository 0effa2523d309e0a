/*
 * Injects a RegisterNumberPresenter into a RegisterNumberFragment. The presenter is pulled from
 * mPresenterProvider and stored through BaseFragment_MembersInjector.injectMPresenter; create
 * returns a new injector around the given provider.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.RegisterNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterNumberFragment_MembersInjector implements MembersInjector<RegisterNumberFragment> {
  private final Provider<RegisterNumberPresenter> mPresenterProvider;

  public RegisterNumberFragment_MembersInjector(
      Provider<RegisterNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterNumberFragment> create(
      Provider<RegisterNumberPresenter> mPresenterProvider) {
    return new RegisterNumberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterNumberFragment instance) {
    // Exactly one get() per call, with the field assignment delegated to the base-fragment
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
