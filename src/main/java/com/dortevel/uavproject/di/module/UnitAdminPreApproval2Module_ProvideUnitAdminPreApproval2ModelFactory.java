/*
 * Provides the UnitAdminPreApproval2Contract.Model by taking a UnitAdminPreApproval2Model from the
 * provider and passing it to UnitAdminPreApproval2Module, whose return value must not be null.
 * get() runs both steps on every call. The factory holds only its two constructor arguments and no
 * result.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApproval2Contract;
import com.dortevel.uavproject.mvp.model.UnitAdminPreApproval2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ModelFactory implements Factory<UnitAdminPreApproval2Contract.Model> {
  private final UnitAdminPreApproval2Module module;

  /**
   * This provider is asked once per get(); whether that returns a fresh model or a shared one is
   * decided by the provider's binding, not here.
   */
  private final Provider<UnitAdminPreApproval2Model> modelProvider;

  public UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ModelFactory(
      UnitAdminPreApproval2Module module, Provider<UnitAdminPreApproval2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdminPreApproval2Contract.Model get() {
    return provideUnitAdminPreApproval2Model(module, modelProvider.get());
  }

  public static UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ModelFactory create(
      UnitAdminPreApproval2Module module, Provider<UnitAdminPreApproval2Model> modelProvider) {
    return new UnitAdminPreApproval2Module_ProvideUnitAdminPreApproval2ModelFactory(
        module, modelProvider);
  }

  public static UnitAdminPreApproval2Contract.Model provideUnitAdminPreApproval2Model(
      UnitAdminPreApproval2Module instance, UnitAdminPreApproval2Model model) {
    // A null from the module raises NullPointerException with the message below instead of passing
    // null on.
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApproval2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
