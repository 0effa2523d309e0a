/*
 * Supplies the information-service list contract model. get takes an InformationServiceModel from
 * the stored provider and hands it to the module's provideInformationServiceListModel. It returns
 * that result once it has been checked for null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.InformationServiceListContract;
import com.dortevel.uavproject.mvp.model.InformationServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationServiceModule_ProvideInformationServiceListModelFactory implements Factory<InformationServiceListContract.Model> {
  private final InformationServiceModule module;

  // Queried on each get call, so this provider, not the factory, decides whether the same model
  // object comes back.
  private final Provider<InformationServiceModel> modelProvider;

  public InformationServiceModule_ProvideInformationServiceListModelFactory(
      InformationServiceModule module, Provider<InformationServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationServiceListContract.Model get() {
    // The provider runs before the module, and an exception from either reaches the caller
    // unchanged.
    return provideInformationServiceListModel(module, modelProvider.get());
  }

  public static InformationServiceModule_ProvideInformationServiceListModelFactory create(
      InformationServiceModule module, Provider<InformationServiceModel> modelProvider) {
    return new InformationServiceModule_ProvideInformationServiceListModelFactory(module, modelProvider);
  }

  public static InformationServiceListContract.Model provideInformationServiceListModel(
      InformationServiceModule instance, InformationServiceModel model) {
    // A null becomes NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInformationServiceListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
