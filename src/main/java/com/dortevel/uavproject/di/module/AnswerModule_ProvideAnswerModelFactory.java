/*
 * Supplies the answer contract Model for injection: get() takes an AnswerModel from the injected
 * provider, passes it to the module's provideAnswerModel, and returns the null-checked result. The
 * module and provider fixed at construction are the only state.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AnswerContract;
import com.dortevel.uavproject.mvp.model.AnswerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnswerModule_ProvideAnswerModelFactory implements Factory<AnswerContract.Model> {
  private final AnswerModule module;

  private final Provider<AnswerModel> modelProvider;

  public AnswerModule_ProvideAnswerModelFactory(AnswerModule module,
      Provider<AnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnswerContract.Model get() {
    // The provider is asked on each call, so model sharing follows the provider's scope.
    return provideAnswerModel(module, modelProvider.get());
  }

  public static AnswerModule_ProvideAnswerModelFactory create(AnswerModule module,
      Provider<AnswerModel> modelProvider) {
    return new AnswerModule_ProvideAnswerModelFactory(module, modelProvider);
  }

  public static AnswerContract.Model provideAnswerModel(AnswerModule instance, AnswerModel model) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAnswerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
