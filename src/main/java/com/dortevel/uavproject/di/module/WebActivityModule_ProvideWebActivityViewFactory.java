/*
 * Returns WebActivityContract.View from the WebActivityModule held since construction, calling it
 * again on each get().
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.WebActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebActivityModule_ProvideWebActivityViewFactory implements Factory<WebActivityContract.View> {
  private final WebActivityModule module;

  public WebActivityModule_ProvideWebActivityViewFactory(WebActivityModule module) {
    this.module = module;
  }

  @Override
  public WebActivityContract.View get() {
    // Goes through the static method so direct callers and the factory share the same null check.
    return provideWebActivityView(module);
  }

  public static WebActivityModule_ProvideWebActivityViewFactory create(WebActivityModule module) {
    return new WebActivityModule_ProvideWebActivityViewFactory(module);
  }

  public static WebActivityContract.View provideWebActivityView(WebActivityModule instance) {
    // A null view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
