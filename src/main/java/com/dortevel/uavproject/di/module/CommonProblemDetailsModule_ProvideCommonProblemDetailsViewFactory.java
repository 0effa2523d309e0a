/*
 * Supplies the CommonProblemDetailsContract.View held by CommonProblemDetailsModule to Dagger's
 * object graph: get delegates to the static provideCommonProblemDetailsView, which asks the module
 * and rejects a null result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CommonProblemDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProblemDetailsModule_ProvideCommonProblemDetailsViewFactory implements Factory<CommonProblemDetailsContract.View> {
  private final CommonProblemDetailsModule module;

  public CommonProblemDetailsModule_ProvideCommonProblemDetailsViewFactory(
      CommonProblemDetailsModule module) {
    this.module = module;
  }

  @Override
  public CommonProblemDetailsContract.View get() {
    return provideCommonProblemDetailsView(module);
  }

  public static CommonProblemDetailsModule_ProvideCommonProblemDetailsViewFactory create(
      CommonProblemDetailsModule module) {
    return new CommonProblemDetailsModule_ProvideCommonProblemDetailsViewFactory(module);
  }

  public static CommonProblemDetailsContract.View provideCommonProblemDetailsView(
      CommonProblemDetailsModule module) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injected class, so the module must return a view on every call.
    return Preconditions.checkNotNull(
        module.provideCommonProblemDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
