/*
 * Supplies PracticalScoreEntryListContract.View: get passes the PracticalScoreEntryListModule held
 * since construction to the static helper, which asks it for the view and rejects null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticalScoreEntryListModule_ProvidePracticalScoreEntryListViewFactory implements Factory<PracticalScoreEntryListContract.View> {
  private final PracticalScoreEntryListModule module;

  public PracticalScoreEntryListModule_ProvidePracticalScoreEntryListViewFactory(
      PracticalScoreEntryListModule module) {
    this.module = module;
  }

  @Override
  public PracticalScoreEntryListContract.View get() {
    return providePracticalScoreEntryListView(module);
  }

  public static PracticalScoreEntryListModule_ProvidePracticalScoreEntryListViewFactory create(
      PracticalScoreEntryListModule module) {
    return new PracticalScoreEntryListModule_ProvidePracticalScoreEntryListViewFactory(module);
  }

  /**
   * The module method takes no inputs, so the result reflects only the module's own state; a null
   * return throws NullPointerException with this message instead of reaching the caller.
   */
  public static PracticalScoreEntryListContract.View providePracticalScoreEntryListView(
      PracticalScoreEntryListModule instance) {
    return Preconditions.checkNotNull(instance.providePracticalScoreEntryListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
