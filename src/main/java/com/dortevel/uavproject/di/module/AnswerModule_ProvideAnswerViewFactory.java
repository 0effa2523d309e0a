/*
 * Supplies the answer contract View for injection by calling the module's provideAnswerView with
 * no arguments and null-checking the result. The factory keeps only the module given at
 * construction.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.AnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerModule_ProvideAnswerViewFactory implements Factory<AnswerContract.View> {
  private final AnswerModule module;

  public AnswerModule_ProvideAnswerViewFactory(AnswerModule module) {
    this.module = module;
  }

  @Override
  public AnswerContract.View get() {
    return provideAnswerView(module);
  }

  public static AnswerModule_ProvideAnswerViewFactory create(AnswerModule module) {
    return new AnswerModule_ProvideAnswerViewFactory(module);
  }

  public static AnswerContract.View provideAnswerView(AnswerModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnswerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
