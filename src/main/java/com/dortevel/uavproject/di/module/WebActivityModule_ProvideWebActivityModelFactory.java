/*
 * Provides WebActivityContract.Model. get() asks modelProvider for a WebActivityModel, passes it
 * to WebActivityModule, and returns the module's result once it is confirmed non-null. The module
 * and the provider are fixed at construction and reused for every call.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.WebActivityContract;
import com.dortevel.uavproject.mvp.model.WebActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebActivityModule_ProvideWebActivityModelFactory implements Factory<WebActivityContract.Model> {
  private final WebActivityModule module;

  /**
   * Read only in get(), so the model is requested when it is needed, not when the factory is
   * built.
   */
  private final Provider<WebActivityModel> modelProvider;

  public WebActivityModule_ProvideWebActivityModelFactory(WebActivityModule module,
      Provider<WebActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebActivityContract.Model get() {
    return provideWebActivityModel(module, modelProvider.get());
  }

  public static WebActivityModule_ProvideWebActivityModelFactory create(WebActivityModule module,
      Provider<WebActivityModel> modelProvider) {
    return new WebActivityModule_ProvideWebActivityModelFactory(module, modelProvider);
  }

  public static WebActivityContract.Model provideWebActivityModel(WebActivityModule instance,
      WebActivityModel model) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideWebActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
