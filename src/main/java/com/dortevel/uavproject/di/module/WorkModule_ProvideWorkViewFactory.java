/*
 * Supplies WorkContract.View by calling the held WorkModule's view method on every get(), with
 * nothing cached.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.WorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkModule_ProvideWorkViewFactory implements Factory<WorkContract.View> {
  private final WorkModule module;

  public WorkModule_ProvideWorkViewFactory(WorkModule module) {
    // Stored as given; a null module fails only once get() runs.
    this.module = module;
  }

  @Override
  public WorkContract.View get() {
    return provideWorkView(module);
  }

  public static WorkModule_ProvideWorkViewFactory create(WorkModule module) {
    return new WorkModule_ProvideWorkViewFactory(module);
  }

  public static WorkContract.View provideWorkView(WorkModule instance) {
    // Throws NullPointerException with this message when the module returns null; otherwise
    // returns the view unchanged.
    return Preconditions.checkNotNull(instance.provideWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
