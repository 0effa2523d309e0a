/*
 * Supplies the SelectLogoutReasonContract.Model binding. It pulls a SelectLogoutReasonModel from
 * the injected provider and passes it through the module's provideSelectLogoutReasonModel. The
 * module and the provider are fixed at construction and reused on every get() call.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SelectLogoutReasonContract;
import com.dortevel.uavproject.mvp.model.SelectLogoutReasonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLogoutReasonModule_ProvideSelectLogoutReasonModelFactory implements Factory<SelectLogoutReasonContract.Model> {
  private final SelectLogoutReasonModule module;

  private final Provider<SelectLogoutReasonModel> modelProvider;

  public SelectLogoutReasonModule_ProvideSelectLogoutReasonModelFactory(SelectLogoutReasonModule module,
      Provider<SelectLogoutReasonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectLogoutReasonContract.Model get() {
    // The provider is resolved first, so if it throws, the module method is never reached.
    return provideSelectLogoutReasonModel(module, modelProvider.get());
  }

  public static SelectLogoutReasonModule_ProvideSelectLogoutReasonModelFactory create(
      SelectLogoutReasonModule module, Provider<SelectLogoutReasonModel> modelProvider) {
    return new SelectLogoutReasonModule_ProvideSelectLogoutReasonModelFactory(module, modelProvider);
  }

  public static SelectLogoutReasonContract.Model provideSelectLogoutReasonModel(
      SelectLogoutReasonModule instance, SelectLogoutReasonModel model) {
    // A null from the module raises NullPointerException with this message; otherwise the value is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideSelectLogoutReasonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
