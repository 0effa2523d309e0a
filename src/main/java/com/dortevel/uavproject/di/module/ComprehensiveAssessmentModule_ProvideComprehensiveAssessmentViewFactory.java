/*
 * Returns the ComprehensiveAssessmentContract.View kept by ComprehensiveAssessmentModule, wrapped
 * as a Dagger Factory so the component can request it like any provider.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ComprehensiveAssessmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentViewFactory implements Factory<ComprehensiveAssessmentContract.View> {
  private final ComprehensiveAssessmentModule module;

  public ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentViewFactory(
      ComprehensiveAssessmentModule module) {
    this.module = module;
  }

  @Override
  public ComprehensiveAssessmentContract.View get() {
    // Delegates to the static method so the instance route and the static route apply one null
    // rule.
    return provideComprehensiveAssessmentView(module);
  }

  public static ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentViewFactory create(
      ComprehensiveAssessmentModule module) {
    return new ComprehensiveAssessmentModule_ProvideComprehensiveAssessmentViewFactory(module);
  }

  public static ComprehensiveAssessmentContract.View provideComprehensiveAssessmentView(
      ComprehensiveAssessmentModule module) {
    // A null view from the module raises NullPointerException with the message here.
    return Preconditions.checkNotNull(
        module.provideComprehensiveAssessmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
