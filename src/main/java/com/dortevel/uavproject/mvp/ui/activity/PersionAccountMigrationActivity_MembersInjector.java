/*
 * Sets up a PersionAccountMigrationActivity's presenter through Dagger's MembersInjector. The
 * constructor keeps a provider, and injectMembers asks it for a presenter each time it runs.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PersionAccountMigrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionAccountMigrationActivity_MembersInjector implements MembersInjector<PersionAccountMigrationActivity> {
  /**
   * The only dependency this injector holds; no other member of the activity is filled here.
   */
  private final Provider<PersionAccountMigrationPresenter> mPresenterProvider;

  public PersionAccountMigrationActivity_MembersInjector(
      Provider<PersionAccountMigrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersionAccountMigrationActivity> create(
      Provider<PersionAccountMigrationPresenter> mPresenterProvider) {
    return new PersionAccountMigrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersionAccountMigrationActivity instance) {
    // Passes the freshly fetched presenter to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
