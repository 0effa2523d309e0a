/*
 * Fills a PracticalScoreEntryActivity's presenter through Dagger's MembersInjector. The
 * constructor stores a provider, and each injectMembers call draws one presenter from it.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PracticalScoreEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticalScoreEntryActivity_MembersInjector implements MembersInjector<PracticalScoreEntryActivity> {
  private final Provider<PracticalScoreEntryPresenter> mPresenterProvider;

  public PracticalScoreEntryActivity_MembersInjector(
      Provider<PracticalScoreEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Has the same effect as the constructor but is exposed as the interface type.
   */
  public static MembersInjector<PracticalScoreEntryActivity> create(
      Provider<PracticalScoreEntryPresenter> mPresenterProvider) {
    return new PracticalScoreEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticalScoreEntryActivity instance) {
    // Hands the presenter to the base-activity injector right after the get().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
