/*
 * Supplies the SearchServiceContract.Model binding. get() takes a SearchServiceModel from
 * modelProvider and hands it to the module's provideSearchServiceModel. That method's result is
 * checked for null before it is returned.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.SearchServiceContract;
import com.dortevel.uavproject.mvp.model.SearchServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceModule_ProvideSearchServiceModelFactory implements Factory<SearchServiceContract.Model> {
  private final SearchServiceModule module;

  /**
   * Not touched until get() runs, then read again on every call; its binding scope decides whether
   * the model is shared.
   */
  private final Provider<SearchServiceModel> modelProvider;

  public SearchServiceModule_ProvideSearchServiceModelFactory(
      SearchServiceModule module, Provider<SearchServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchServiceContract.Model get() {
    return provideSearchServiceModel(module, modelProvider.get());
  }

  public static SearchServiceModule_ProvideSearchServiceModelFactory create(
      SearchServiceModule module, Provider<SearchServiceModel> modelProvider) {
    return new SearchServiceModule_ProvideSearchServiceModelFactory(module, modelProvider);
  }

  /**
   * Static helper behind get(). A null from the module throws NullPointerException with the
   * message below.
   */
  public static SearchServiceContract.Model provideSearchServiceModel(
      SearchServiceModule instance, SearchServiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchServiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
