/*
 * Creates the ComprehensiveAssessmentContract.Model for injection. get takes a
 * ComprehensiveAssessmentModel from modelProvider and passes it to
 * ComprehensiveAssessmentModule.provideComprehensiveAssessmentModel. The static overload lets
 * callers that already hold a model skip the provider, and both paths share the same null check.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ComprehensiveAssessmentContract;
import com.dortevel.uavproject.mvp.model.ComprehensiveAssessmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentModelFactory implements Factory<ComprehensiveAssessmentContract.Model> {
  private final ComprehensiveAssessmentModule module;

  /**
   * Read once per get call and never cached here, so instance reuse is governed by the provider's
   * own scope.
   */
  private final Provider<ComprehensiveAssessmentModel> modelProvider;

  public ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentModelFactory(
      ComprehensiveAssessmentModule module,
      Provider<ComprehensiveAssessmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComprehensiveAssessmentContract.Model get() {
    return provideComprehensiveAssessmentModel(module, modelProvider.get());
  }

  public static ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentModelFactory create(
      ComprehensiveAssessmentModule module,
      Provider<ComprehensiveAssessmentModel> modelProvider) {
    return new ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentModelFactory(module, modelProvider);
  }

  public static ComprehensiveAssessmentContract.Model provideComprehensiveAssessmentModel(
      ComprehensiveAssessmentModule module, ComprehensiveAssessmentModel model) {
    // Any null from the module throws NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideComprehensiveAssessmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
