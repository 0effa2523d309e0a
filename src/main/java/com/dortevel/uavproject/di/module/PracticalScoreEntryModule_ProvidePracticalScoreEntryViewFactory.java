/*
 * Supplies PracticalScoreEntryContract.View: each get asks the stored PracticalScoreEntryModule
 * for its view through the static helper and rejects a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticalScoreEntryModule_ProvidePracticalScoreEntryViewFactory implements Factory<PracticalScoreEntryContract.View> {
  private final PracticalScoreEntryModule module;

  public PracticalScoreEntryModule_ProvidePracticalScoreEntryViewFactory(
      PracticalScoreEntryModule module) {
    this.module = module;
  }

  @Override
  public PracticalScoreEntryContract.View get() {
    return providePracticalScoreEntryView(module);
  }

  public static PracticalScoreEntryModule_ProvidePracticalScoreEntryViewFactory create(
      PracticalScoreEntryModule module) {
    return new PracticalScoreEntryModule_ProvidePracticalScoreEntryViewFactory(module);
  }

  /**
   * No arguments reach the module method, so the view comes only from module state; a null value
   * raises NullPointerException with this message instead of being injected.
   */
  public static PracticalScoreEntryContract.View providePracticalScoreEntryView(
      PracticalScoreEntryModule instance) {
    return Preconditions.checkNotNull(instance.providePracticalScoreEntryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
