/*
 * Supplies the JsBradgeWeb view by calling the stored module's provideJsBradgeWebView on each get,
 * with no caching here.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.JsBradgeWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsBradgeWebModule_ProvideJsBradgeWebViewFactory implements Factory<JsBradgeWebContract.View> {
  private final JsBradgeWebModule module;

  public JsBradgeWebModule_ProvideJsBradgeWebViewFactory(JsBradgeWebModule module) {
    this.module = module;
  }

  @Override
  public JsBradgeWebContract.View get() {
    // Routes through the static method, so direct callers get the same null check.
    return provideJsBradgeWebView(module);
  }

  public static JsBradgeWebModule_ProvideJsBradgeWebViewFactory create(JsBradgeWebModule module) {
    return new JsBradgeWebModule_ProvideJsBradgeWebViewFactory(module);
  }

  public static JsBradgeWebContract.View provideJsBradgeWebView(JsBradgeWebModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJsBradgeWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
