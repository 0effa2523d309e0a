/*
 * Gives Dagger the CommonProblemContract.View held by CommonProblemModule; get and the static
 * provideCommonProblemView both end in the module call, and the static form lets callers skip a
 * factory instance.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CommonProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProblemModule_ProvideCommonProblemViewFactory implements Factory<CommonProblemContract.View> {
  private final CommonProblemModule module;

  public CommonProblemModule_ProvideCommonProblemViewFactory(CommonProblemModule module) {
    this.module = module;
  }

  @Override
  public CommonProblemContract.View get() {
    return provideCommonProblemView(module);
  }

  public static CommonProblemModule_ProvideCommonProblemViewFactory create(
      CommonProblemModule module) {
    return new CommonProblemModule_ProvideCommonProblemViewFactory(module);
  }

  public static CommonProblemContract.View provideCommonProblemView(CommonProblemModule module) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommonProblemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
