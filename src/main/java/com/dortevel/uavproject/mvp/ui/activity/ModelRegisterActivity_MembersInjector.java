/*
 * Fills a ModelRegisterActivity's presenter through Dagger's MembersInjector. The presenter
 * provider is captured once and consulted at injection time.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.ModelRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelRegisterActivity_MembersInjector implements MembersInjector<ModelRegisterActivity> {
  /**
   * Resolved only inside injectMembers, never in the constructor.
   */
  private final Provider<ModelRegisterPresenter> mPresenterProvider;

  public ModelRegisterActivity_MembersInjector(
      Provider<ModelRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModelRegisterActivity> create(
      Provider<ModelRegisterPresenter> mPresenterProvider) {
    return new ModelRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModelRegisterActivity instance) {
    // Each injection costs one get() and one handoff to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
