/*
 * Fills a PersonAppealActivity's presenter using Dagger's MembersInjector. The presenter provider
 * is held from construction until injectMembers reads it.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PersonAppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAppealActivity_MembersInjector implements MembersInjector<PersonAppealActivity> {
  private final Provider<PersonAppealPresenter> mPresenterProvider;

  public PersonAppealActivity_MembersInjector(Provider<PersonAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor, but returned as the interface.
   */
  public static MembersInjector<PersonAppealActivity> create(
      Provider<PersonAppealPresenter> mPresenterProvider) {
    return new PersonAppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonAppealActivity instance) {
    // Fetches a presenter on each call and hands it to the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
