/*
 * Supplies the information-list view by calling the stored module's provideInformationListView
 * each time get runs. Any reuse of one view comes from the module, not from here.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.InformationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationListModule_ProvideInformationListViewFactory implements Factory<InformationListContract.View> {
  private final InformationListModule module;

  public InformationListModule_ProvideInformationListViewFactory(InformationListModule module) {
    this.module = module;
  }

  @Override
  public InformationListContract.View get() {
    return provideInformationListView(module);
  }

  // Same as the constructor. A null module is accepted here and fails only when get runs.
  public static InformationListModule_ProvideInformationListViewFactory create(
      InformationListModule module) {
    return new InformationListModule_ProvideInformationListViewFactory(module);
  }

  public static InformationListContract.View provideInformationListView(
      InformationListModule instance) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInformationListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
