/*
 * Builds the UnitAdminPreApproval3Contract.Model in two steps on every get(): fetch a
 * UnitAdminPreApproval3Model from the provider, then let UnitAdminPreApproval3Module return it as
 * the contract type. The module's result is null-checked, and the factory caches nothing between
 * calls.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval3Contract;
import com.dortevel.uavproject.mvp.model.UnitAdminPreApproval3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ModelFactory implements Factory<UnitAdminPreApproval3Contract.Model> {
  private final UnitAdminPreApproval3Module module;

  private final Provider<UnitAdminPreApproval3Model> modelProvider;

  public UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ModelFactory(
      UnitAdminPreApproval3Module module, Provider<UnitAdminPreApproval3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdminPreApproval3Contract.Model get() {
    // The provider runs first and the module second, because the module method needs the concrete
    // model as its argument.
    return provideUnitAdminPreApproval3Model(module, modelProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same module and provider without
   * checking them.
   */
  public static UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ModelFactory create(
      UnitAdminPreApproval3Module module, Provider<UnitAdminPreApproval3Model> modelProvider) {
    return new UnitAdminPreApproval3Module_ProvideUnitAdminPreApproval3ModelFactory(
        module, modelProvider);
  }

  public static UnitAdminPreApproval3Contract.Model provideUnitAdminPreApproval3Model(
      UnitAdminPreApproval3Module instance, UnitAdminPreApproval3Model model) {
    // A null return from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApproval3Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
