/*
 * Injects a NotificationPresenter and a NotificationAdapter into a NotificationFragment. The
 * presenter is assigned by the shared BaseFragment_MembersInjector.injectMPresenter, and the
 * adapter by the local static injectMAdapter. Both come from providers captured when the injector
 * is built, and create is a static alternative to the constructor.
 */
package com.dortevel.uavproject.mvp.ui.fragment;

import com.dortevel.commonsdk.base.BaseFragment_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.NotificationPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.NotificationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> mPresenterProvider;

  private final Provider<NotificationAdapter> mAdapterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter> mPresenterProvider,
      Provider<NotificationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> mPresenterProvider,
      Provider<NotificationAdapter> mAdapterProvider) {
    return new NotificationFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Adapter injection comes second. Each provider is asked exactly once per injectMembers call.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes instance.mAdapter directly, which needs that field to be non-private. Being static, it
   * lets a caller set an adapter it already holds without a provider.
   */
  public static void injectMAdapter(NotificationFragment instance, NotificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
