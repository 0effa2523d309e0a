/*
 * Hands Dagger the CommonTasksContract.View that CommonTasksModule returns, with no inputs beyond
 * the module passed to the constructor or to create.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CommonTasksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonTasksModule_ProvideCommonTasksViewFactory implements Factory<CommonTasksContract.View> {
  private final CommonTasksModule module;

  public CommonTasksModule_ProvideCommonTasksViewFactory(CommonTasksModule module) {
    this.module = module;
  }

  @Override
  public CommonTasksContract.View get() {
    return provideCommonTasksView(module);
  }

  public static CommonTasksModule_ProvideCommonTasksViewFactory create(CommonTasksModule module) {
    return new CommonTasksModule_ProvideCommonTasksViewFactory(module);
  }

  public static CommonTasksContract.View provideCommonTasksView(CommonTasksModule module) {
    // Non-null is enforced here: a null view ends in a NullPointerException carrying this message
    // rather than a null injection.
    return Preconditions.checkNotNull(
        module.provideCommonTasksView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
