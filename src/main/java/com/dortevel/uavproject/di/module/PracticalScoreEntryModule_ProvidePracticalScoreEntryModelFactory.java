/*
 * Supplies PracticalScoreEntryContract.Model: get takes a PracticalScoreEntryModel from the
 * provider stored at construction and passes it to
 * PracticalScoreEntryModule.providePracticalScoreEntryModel through the static helper, which
 * rejects null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryContract;
import com.dortevel.uavproject.mvp.model.PracticalScoreEntryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticalScoreEntryModule_ProvidePracticalScoreEntryModelFactory implements Factory<PracticalScoreEntryContract.Model> {
  private final PracticalScoreEntryModule module;

  /**
   * Read on every get call, so whether separate gets share one PracticalScoreEntryModel depends on
   * how this provider is scoped.
   */
  private final Provider<PracticalScoreEntryModel> modelProvider;

  public PracticalScoreEntryModule_ProvidePracticalScoreEntryModelFactory(
      PracticalScoreEntryModule module, Provider<PracticalScoreEntryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PracticalScoreEntryContract.Model get() {
    return providePracticalScoreEntryModel(module, modelProvider.get());
  }

  public static PracticalScoreEntryModule_ProvidePracticalScoreEntryModelFactory create(
      PracticalScoreEntryModule module, Provider<PracticalScoreEntryModel> modelProvider) {
    return new PracticalScoreEntryModule_ProvidePracticalScoreEntryModelFactory(module, modelProvider);
  }

  /**
   * Static, so a caller that already holds the module and model can skip the factory; if the
   * module returns null, checkNotNull throws NullPointerException with the text shown.
   */
  public static PracticalScoreEntryContract.Model providePracticalScoreEntryModel(
      PracticalScoreEntryModule instance, PracticalScoreEntryModel model) {
    return Preconditions.checkNotNull(instance.providePracticalScoreEntryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
