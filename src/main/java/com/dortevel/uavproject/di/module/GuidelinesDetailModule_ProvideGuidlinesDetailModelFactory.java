/*
 * Supplies the guidelines-detail contract model. It passes a GuidelinesDetailModel taken from the
 * stored provider into the module's provide method. Each get call repeats both steps, and nothing
 * is cached here.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.GuidelinesDetailContract;
import com.dortevel.uavproject.mvp.model.GuidelinesDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidelinesDetailModule_ProvideGuidlinesDetailModelFactory implements Factory<GuidelinesDetailContract.Model> {
  private final GuidelinesDetailModule module;

  private final Provider<GuidelinesDetailModel> modelProvider;

  public GuidelinesDetailModule_ProvideGuidlinesDetailModelFactory(GuidelinesDetailModule module,
      Provider<GuidelinesDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuidelinesDetailContract.Model get() {
    // The provider is read before the module is called, so a failure while building the model
    // surfaces first.
    return provideGuidlinesDetailModel(module, modelProvider.get());
  }

  public static GuidelinesDetailModule_ProvideGuidlinesDetailModelFactory create(
      GuidelinesDetailModule module, Provider<GuidelinesDetailModel> modelProvider) {
    return new GuidelinesDetailModule_ProvideGuidlinesDetailModelFactory(module, modelProvider);
  }

  public static GuidelinesDetailContract.Model provideGuidlinesDetailModel(
      GuidelinesDetailModule instance, GuidelinesDetailModel model) {
    // A null from the module throws NullPointerException with this message. A null instance fails
    // earlier, without the message.
    return Preconditions.checkNotNull(instance.provideGuidlinesDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
