/*
 * Supplies the InforMation view by delegating each get call to the stored module, with a null
 * check on what it returns.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.InforMationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InforMationModule_ProvideInforMationViewFactory implements Factory<InforMationContract.View> {
  // The module instance that every call goes to, fixed after construction.
  private final InforMationModule module;

  public InforMationModule_ProvideInforMationViewFactory(InforMationModule module) {
    this.module = module;
  }

  @Override
  public InforMationContract.View get() {
    return provideInforMationView(module);
  }

  public static InforMationModule_ProvideInforMationViewFactory create(InforMationModule module) {
    return new InforMationModule_ProvideInforMationViewFactory(module);
  }

  // Static form of get for callers that already hold a module. A null becomes NullPointerException
  // with this message.
  public static InforMationContract.View provideInforMationView(InforMationModule instance) {
    return Preconditions.checkNotNull(instance.provideInforMationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
