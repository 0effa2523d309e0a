/*
 * Fills in a LevelOfDetailsActivity through Dagger's MembersInjector contract. The constructor
 * stores a presenter provider, and that provider is only asked for a presenter when injectMembers
 * runs.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.LevelOfDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelOfDetailsActivity_MembersInjector implements MembersInjector<LevelOfDetailsActivity> {
  private final Provider<LevelOfDetailsPresenter> mPresenterProvider;

  public LevelOfDetailsActivity_MembersInjector(Provider<LevelOfDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LevelOfDetailsActivity> create(
      Provider<LevelOfDetailsPresenter> mPresenterProvider) {
    return new LevelOfDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LevelOfDetailsActivity instance) {
    // Makes one get() per call and passes the result to the base-activity injector that the other
    // activity injectors here also use.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
