/*
 * Builds the SelectStcContract.Model binding: get() takes a SelectStcModel from the stored
 * provider and lets SelectStcModule's provideSelectStcModel turn it into the contract type,
 * refusing null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SelectStcContract;
import com.dortevel.uavproject.mvp.model.SelectStcModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectStcModule_ProvideSelectStcModelFactory implements Factory<SelectStcContract.Model> {
  private final SelectStcModule module;

  /**
   * Asked once per get(), so instance reuse depends on how this provider is scoped.
   */
  private final Provider<SelectStcModel> modelProvider;

  public SelectStcModule_ProvideSelectStcModelFactory(SelectStcModule module,
      Provider<SelectStcModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectStcContract.Model get() {
    return provideSelectStcModel(module, modelProvider.get());
  }

  public static SelectStcModule_ProvideSelectStcModelFactory create(SelectStcModule module,
      Provider<SelectStcModel> modelProvider) {
    return new SelectStcModule_ProvideSelectStcModelFactory(module, modelProvider);
  }

  public static SelectStcContract.Model provideSelectStcModel(SelectStcModule instance,
      SelectStcModel model) {
    // Static so the module method can be invoked with an already-resolved SelectStcModel, skipping
    // the provider; a null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSelectStcModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
