/*
 * Serves ShowImageContract.View by calling ShowImageModule.provideShowImageView each time get()
 * runs, guarding against null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ShowImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowImageModule_ProvideShowImageViewFactory implements Factory<ShowImageContract.View> {
  private final ShowImageModule module;

  public ShowImageModule_ProvideShowImageViewFactory(ShowImageModule module) {
    this.module = module;
  }

  @Override
  public ShowImageContract.View get() {
    return provideShowImageView(module);
  }

  /**
   * Same as the constructor: it only stores the module, so nothing is provided yet.
   */
  public static ShowImageModule_ProvideShowImageViewFactory create(ShowImageModule module) {
    return new ShowImageModule_ProvideShowImageViewFactory(module);
  }

  public static ShowImageContract.View provideShowImageView(ShowImageModule instance) {
    // A null view throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideShowImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
