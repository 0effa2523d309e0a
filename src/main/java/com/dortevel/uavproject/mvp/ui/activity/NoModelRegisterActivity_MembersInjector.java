/*
 * Injects a NoModelRegisterActivity's presenter through Dagger's MembersInjector. It stores the
 * presenter provider and resolves it only during injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.NoModelRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoModelRegisterActivity_MembersInjector implements MembersInjector<NoModelRegisterActivity> {
  private final Provider<NoModelRegisterPresenter> mPresenterProvider;

  public NoModelRegisterActivity_MembersInjector(
      Provider<NoModelRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor but is typed as the interface.
   */
  public static MembersInjector<NoModelRegisterActivity> create(
      Provider<NoModelRegisterPresenter> mPresenterProvider) {
    return new NoModelRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoModelRegisterActivity instance) {
    // A get() happens on every call, and the base-activity injector then receives the result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
