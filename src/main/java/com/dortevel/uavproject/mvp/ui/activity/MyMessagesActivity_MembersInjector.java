/*
 * Fills two members of a MyMessagesActivity through Dagger's MembersInjector. A presenter is
 * handed to the base-activity injector, and an adapter is written straight into the activity's
 * mAdapter field. Both providers are stored at construction and queried only during injectMembers.
 */
package com.dortevel.uavproject.mvp.ui.activity;

import com.dortevel.commonsdk.base.BaseActivity_MembersInjector;
import com.dortevel.uavproject.mvp.presenter.MyMessagesPresenter;
import com.dortevel.uavproject.mvp.ui.adapter.MyMessagesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessagesActivity_MembersInjector implements MembersInjector<MyMessagesActivity> {
  private final Provider<MyMessagesPresenter> mPresenterProvider;

  private final Provider<MyMessagesAdapter> mAdapterProvider;

  public MyMessagesActivity_MembersInjector(Provider<MyMessagesPresenter> mPresenterProvider,
      Provider<MyMessagesAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyMessagesActivity> create(
      Provider<MyMessagesPresenter> mPresenterProvider,
      Provider<MyMessagesAdapter> mAdapterProvider) {
    return new MyMessagesActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyMessagesActivity instance) {
    // The presenter goes in before the adapter, and each comes from its own get() call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It assigns whatever it receives, null
   * included, and this needs mAdapter to be visible within this package.
   */
  public static void injectMAdapter(MyMessagesActivity instance, MyMessagesAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
