/*
 * Produces EnterpriseAppealContract.Model for injection: get takes an EnterpriseAppealModel from
 * modelProvider and passes it through EnterpriseAppealModule.provideEnterpriseAppealModel, which
 * chooses the object bound to the contract type.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.EnterpriseAppealContract;
import com.dortevel.uavproject.mvp.model.EnterpriseAppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseAppealModule_ProvideEnterpriseAppealModelFactory implements Factory<EnterpriseAppealContract.Model> {
  private final EnterpriseAppealModule module;

  /**
   * Asked again on every get; nothing is stored between calls, so model reuse depends on this
   * provider's scope.
   */
  private final Provider<EnterpriseAppealModel> modelProvider;

  public EnterpriseAppealModule_ProvideEnterpriseAppealModelFactory(EnterpriseAppealModule module,
      Provider<EnterpriseAppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseAppealContract.Model get() {
    return provideEnterpriseAppealModel(module, modelProvider.get());
  }

  public static EnterpriseAppealModule_ProvideEnterpriseAppealModelFactory create(
      EnterpriseAppealModule module, Provider<EnterpriseAppealModel> modelProvider) {
    return new EnterpriseAppealModule_ProvideEnterpriseAppealModelFactory(module, modelProvider);
  }

  public static EnterpriseAppealContract.Model provideEnterpriseAppealModel(
      EnterpriseAppealModule module, EnterpriseAppealModel model) {
    // Null from the module throws NullPointerException with the message here rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideEnterpriseAppealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
