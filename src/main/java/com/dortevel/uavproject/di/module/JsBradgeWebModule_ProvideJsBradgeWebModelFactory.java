/*
 * Supplies the JsBradgeWeb contract model. get reads a JsBradgeWebModel from the provider, passes
 * it to the module's provideJsBradgeWebModel and returns the checked result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.JsBradgeWebContract;
import com.dortevel.uavproject.mvp.model.JsBradgeWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsBradgeWebModule_ProvideJsBradgeWebModelFactory implements Factory<JsBradgeWebContract.Model> {
  private final JsBradgeWebModule module;

  // Read on every get call rather than once, so whether the model is reused is up to this
  // provider.
  private final Provider<JsBradgeWebModel> modelProvider;

  public JsBradgeWebModule_ProvideJsBradgeWebModelFactory(JsBradgeWebModule module,
      Provider<JsBradgeWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JsBradgeWebContract.Model get() {
    return provideJsBradgeWebModel(module, modelProvider.get());
  }

  // Equivalent to the constructor. Neither argument is checked until get runs.
  public static JsBradgeWebModule_ProvideJsBradgeWebModelFactory create(JsBradgeWebModule module,
      Provider<JsBradgeWebModel> modelProvider) {
    return new JsBradgeWebModule_ProvideJsBradgeWebModelFactory(module, modelProvider);
  }

  public static JsBradgeWebContract.Model provideJsBradgeWebModel(JsBradgeWebModule instance,
      JsBradgeWebModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJsBradgeWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
