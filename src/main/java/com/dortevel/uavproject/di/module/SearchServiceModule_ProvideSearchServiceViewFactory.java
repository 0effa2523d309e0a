/*
 * Supplies the SearchServiceContract.View binding by calling the module's
 * provideSearchServiceView, with a null result rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SearchServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceModule_ProvideSearchServiceViewFactory implements Factory<SearchServiceContract.View> {
  private final SearchServiceModule module;

  public SearchServiceModule_ProvideSearchServiceViewFactory(SearchServiceModule module) {
    this.module = module;
  }

  @Override
  public SearchServiceContract.View get() {
    // The factory keeps no view of its own, so every call asks the module again.
    return provideSearchServiceView(module);
  }

  public static SearchServiceModule_ProvideSearchServiceViewFactory create(
      SearchServiceModule module) {
    return new SearchServiceModule_ProvideSearchServiceViewFactory(module);
  }

  /**
   * Raises NullPointerException with the message below if the module returns null.
   */
  public static SearchServiceContract.View provideSearchServiceView(SearchServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
