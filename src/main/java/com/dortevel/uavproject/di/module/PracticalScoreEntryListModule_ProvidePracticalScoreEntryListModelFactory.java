/*
 * Supplies PracticalScoreEntryListContract.Model: each get pulls a PracticalScoreEntryListModel
 * from the provider fixed at construction and passes it to the module's
 * providePracticalScoreEntryListModel through the static helper, which turns a null result into an
 * exception.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryListContract;
import com.dortevel.uavproject.mvp.model.PracticalScoreEntryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticalScoreEntryListModule_ProvidePracticalScoreEntryListModelFactory implements Factory<PracticalScoreEntryListContract.Model> {
  private final PracticalScoreEntryListModule module;

  /**
   * This provider is called once per get, so whether separate gets share one
   * PracticalScoreEntryListModel depends entirely on how it is scoped.
   */
  private final Provider<PracticalScoreEntryListModel> modelProvider;

  public PracticalScoreEntryListModule_ProvidePracticalScoreEntryListModelFactory(
      PracticalScoreEntryListModule module, Provider<PracticalScoreEntryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PracticalScoreEntryListContract.Model get() {
    return providePracticalScoreEntryListModel(module, modelProvider.get());
  }

  public static PracticalScoreEntryListModule_ProvidePracticalScoreEntryListModelFactory create(
      PracticalScoreEntryListModule module, Provider<PracticalScoreEntryListModel> modelProvider) {
    return new PracticalScoreEntryListModule_ProvidePracticalScoreEntryListModelFactory(module, modelProvider);
  }

  /**
   * Static, so it works on a module and model already in hand without building a factory; a null
   * return from the module raises NullPointerException with the message shown instead of being
   * injected.
   */
  public static PracticalScoreEntryListContract.Model providePracticalScoreEntryListModel(
      PracticalScoreEntryListModule instance, PracticalScoreEntryListModel model) {
    return Preconditions.checkNotNull(instance.providePracticalScoreEntryListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
