/*
 * Provides a PersonageRegisterActivity's presenter through Dagger's MembersInjector. The presenter
 * provider is kept from construction and queried in injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.PersonageRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonageRegisterActivity_MembersInjector implements MembersInjector<PersonageRegisterActivity> {
  private final Provider<PersonageRegisterPresenter> mPresenterProvider;

  public PersonageRegisterActivity_MembersInjector(
      Provider<PersonageRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that can be used in place of the constructor.
   */
  public static MembersInjector<PersonageRegisterActivity> create(
      Provider<PersonageRegisterPresenter> mPresenterProvider) {
    return new PersonageRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonageRegisterActivity instance) {
    // Only the presenter is injected. It comes from a get() on this call and passes through the
    // base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
