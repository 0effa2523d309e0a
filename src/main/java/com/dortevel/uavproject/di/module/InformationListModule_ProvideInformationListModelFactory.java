/*
 * Supplies the information-list contract model. It obtains an InformationListModel from the stored
 * provider and passes it into the module's provide method. Each get repeats both steps, so the
 * factory adds no caching or scoping of its own.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.InformationListContract;
import com.dortevel.uavproject.mvp.model.InformationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationListModule_ProvideInformationListModelFactory implements Factory<InformationListContract.Model> {
  private final InformationListModule module;

  private final Provider<InformationListModel> modelProvider;

  public InformationListModule_ProvideInformationListModelFactory(InformationListModule module,
      Provider<InformationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationListContract.Model get() {
    // The model is requested before the module is touched, so errors in building it surface first.
    return provideInformationListModel(module, modelProvider.get());
  }

  public static InformationListModule_ProvideInformationListModelFactory create(
      InformationListModule module, Provider<InformationListModel> modelProvider) {
    return new InformationListModule_ProvideInformationListModelFactory(module, modelProvider);
  }

  public static InformationListContract.Model provideInformationListModel(
      InformationListModule instance, InformationListModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInformationListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
