/*
 * Injects a PersonInforMationActivity with its presenter through Dagger's MembersInjector, keeping
 * the provider until injectMembers needs a value.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PersonInforMationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInforMationActivity_MembersInjector implements MembersInjector<PersonInforMationActivity> {
  /**
   * Stored unresolved, so building this injector creates no presenter.
   */
  private final Provider<PersonInforMationPresenter> mPresenterProvider;

  public PersonInforMationActivity_MembersInjector(
      Provider<PersonInforMationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInforMationActivity> create(
      Provider<PersonInforMationPresenter> mPresenterProvider) {
    return new PersonInforMationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInforMationActivity instance) {
    // The instance is filled in place, through the base-activity injector, with a presenter from a
    // get() made here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
