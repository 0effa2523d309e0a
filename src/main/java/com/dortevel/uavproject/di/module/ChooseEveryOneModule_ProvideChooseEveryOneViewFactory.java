/*
 * Hands out the ChooseEveryOneContract.View binding by asking the held ChooseEveryOneModule every
 * time get runs. No result is cached, so each call returns what the module returns then.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.ChooseEveryOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseEveryOneModule_ProvideChooseEveryOneViewFactory implements Factory<ChooseEveryOneContract.View> {
  private final ChooseEveryOneModule module;

  public ChooseEveryOneModule_ProvideChooseEveryOneViewFactory(ChooseEveryOneModule module) {
    this.module = module;
  }

  @Override
  public ChooseEveryOneContract.View get() {
    return provideChooseEveryOneView(module);
  }

  public static ChooseEveryOneModule_ProvideChooseEveryOneViewFactory create(
      ChooseEveryOneModule module) {
    return new ChooseEveryOneModule_ProvideChooseEveryOneViewFactory(module);
  }

  public static ChooseEveryOneContract.View provideChooseEveryOneView(
      ChooseEveryOneModule instance) {
    // Needs no factory instance. If the module returns null, a NullPointerException with this
    // message is thrown rather than returning null.
    return Preconditions.checkNotNull(instance.provideChooseEveryOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
