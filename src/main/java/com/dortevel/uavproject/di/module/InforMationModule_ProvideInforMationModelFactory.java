/*
 * Supplies the InforMation contract model. get takes an InforMationModel from the provider and
 * lets the module's provideInforMationModel decide what is injected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.InforMationContract;
import com.dortevel.uavproject.mvp.model.InforMationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InforMationModule_ProvideInforMationModelFactory implements Factory<InforMationContract.Model> {
  private final InforMationModule module;

  // Consulted anew on every get call rather than once at construction.
  private final Provider<InforMationModel> modelProvider;

  public InforMationModule_ProvideInforMationModelFactory(InforMationModule module,
      Provider<InforMationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InforMationContract.Model get() {
    // The provider runs first and the module second. An exception from either reaches the caller
    // unchanged.
    return provideInforMationModel(module, modelProvider.get());
  }

  public static InforMationModule_ProvideInforMationModelFactory create(InforMationModule module,
      Provider<InforMationModel> modelProvider) {
    return new InforMationModule_ProvideInforMationModelFactory(module, modelProvider);
  }

  public static InforMationContract.Model provideInforMationModel(InforMationModule instance,
      InforMationModel model) {
    // A null return is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInforMationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
