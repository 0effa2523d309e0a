/*
 * Gives Dagger the CreateGestureContract.View from CreateGestureModule; get, create and the static
 * provider method all route to one module call.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.CreateGestureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGestureModule_ProvideCreateGestureViewFactory implements Factory<CreateGestureContract.View> {
  private final CreateGestureModule module;

  public CreateGestureModule_ProvideCreateGestureViewFactory(CreateGestureModule module) {
    this.module = module;
  }

  @Override
  public CreateGestureContract.View get() {
    return provideCreateGestureView(module);
  }

  public static CreateGestureModule_ProvideCreateGestureViewFactory create(
      CreateGestureModule module) {
    return new CreateGestureModule_ProvideCreateGestureViewFactory(module);
  }

  public static CreateGestureContract.View provideCreateGestureView(CreateGestureModule module) {
    // Null is not allowed here: it throws NullPointerException with this message, so the module
    // must have a view ready whenever it is asked.
    return Preconditions.checkNotNull(
        module.provideCreateGestureView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
