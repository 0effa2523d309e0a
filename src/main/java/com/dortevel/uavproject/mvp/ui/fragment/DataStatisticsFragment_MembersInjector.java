/*
 * Sets a DataStatisticsFragment's presenter. injectMembers gets a DataStatisticsPresenter from
 * mPresenterProvider and passes it to BaseFragment_MembersInjector.injectMPresenter; create only
 * wraps the constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.DataStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStatisticsFragment_MembersInjector implements MembersInjector<DataStatisticsFragment> {
  private final Provider<DataStatisticsPresenter> mPresenterProvider;

  public DataStatisticsFragment_MembersInjector(
      Provider<DataStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataStatisticsFragment> create(
      Provider<DataStatisticsPresenter> mPresenterProvider) {
    return new DataStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataStatisticsFragment instance) {
    // mPresenterProvider.get() is called once for every injection, so sharing of the presenter
    // between fragments is decided by the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
