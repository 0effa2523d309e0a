/*
 * Supplies the laws contract model. It takes a LawsModel from the stored provider and passes it to
 * the module's provideLawsModel, whose result is returned.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.LawsContract;
import com.dortevel.uavproject.mvp.model.LawsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LawsModule_ProvideLawsModelFactory implements Factory<LawsContract.Model> {
  private final LawsModule module;

  private final Provider<LawsModel> modelProvider;

  public LawsModule_ProvideLawsModelFactory(LawsModule module, Provider<LawsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LawsContract.Model get() {
    // The provider runs first, then the module, and both run again on every call.
    return provideLawsModel(module, modelProvider.get());
  }

  public static LawsModule_ProvideLawsModelFactory create(LawsModule module,
      Provider<LawsModel> modelProvider) {
    return new LawsModule_ProvideLawsModelFactory(module, modelProvider);
  }

  public static LawsContract.Model provideLawsModel(LawsModule instance, LawsModel model) {
    // A null from the module becomes NullPointerException with this message. A null instance fails
    // before that, without the message.
    return Preconditions.checkNotNull(instance.provideLawsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
