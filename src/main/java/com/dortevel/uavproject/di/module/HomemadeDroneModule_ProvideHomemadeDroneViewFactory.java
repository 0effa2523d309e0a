/*
 * Supplies the homemade-drone view by calling the stored module's provideHomemadeDroneView on each
 * get. Nothing is cached, so reuse depends on the module.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.HomemadeDroneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomemadeDroneModule_ProvideHomemadeDroneViewFactory implements Factory<HomemadeDroneContract.View> {
  // Set once in the constructor and used by every get call.
  private final HomemadeDroneModule module;

  public HomemadeDroneModule_ProvideHomemadeDroneViewFactory(HomemadeDroneModule module) {
    this.module = module;
  }

  @Override
  public HomemadeDroneContract.View get() {
    return provideHomemadeDroneView(module);
  }

  public static HomemadeDroneModule_ProvideHomemadeDroneViewFactory create(
      HomemadeDroneModule module) {
    return new HomemadeDroneModule_ProvideHomemadeDroneViewFactory(module);
  }

  public static HomemadeDroneContract.View provideHomemadeDroneView(HomemadeDroneModule instance) {
    // A null from the module throws NullPointerException with this message. A null module fails
    // earlier, without the message.
    return Preconditions.checkNotNull(instance.provideHomemadeDroneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
