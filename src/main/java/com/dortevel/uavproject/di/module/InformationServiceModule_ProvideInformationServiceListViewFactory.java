/*
 * Supplies the information-service list view. Every get call is forwarded to the stored module's
 * provideInformationServiceListView, with a null check on the result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.InformationServiceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationServiceModule_ProvideInformationServiceListViewFactory implements Factory<InformationServiceListContract.View> {
  // Fixed at construction, so all get calls use this same module instance.
  private final InformationServiceModule module;

  public InformationServiceModule_ProvideInformationServiceListViewFactory(
      InformationServiceModule module) {
    this.module = module;
  }

  @Override
  public InformationServiceListContract.View get() {
    return provideInformationServiceListView(module);
  }

  public static InformationServiceModule_ProvideInformationServiceListViewFactory create(
      InformationServiceModule module) {
    return new InformationServiceModule_ProvideInformationServiceListViewFactory(module);
  }

  // Static variant usable without a factory object. A null from the module throws
  // NullPointerException with this message.
  public static InformationServiceListContract.View provideInformationServiceListView(
      InformationServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideInformationServiceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
