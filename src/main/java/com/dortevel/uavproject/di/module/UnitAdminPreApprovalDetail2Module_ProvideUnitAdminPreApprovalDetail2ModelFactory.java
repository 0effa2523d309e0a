/*
 * Produces the UnitAdminPreApprovalDetail2Contract.Model. get() obtains a
 * UnitAdminPreApprovalDetail2Model from the provider and passes it to
 * UnitAdminPreApprovalDetail2Module, whose result is checked for null before it is returned.
 * Nothing is cached, so both the provider and the module are called on every get().
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.UnitAdminPreApprovalDetail2Contract;
import com.dortevel.uavproject.mvp.model.UnitAdminPreApprovalDetail2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ModelFactory implements Factory<UnitAdminPreApprovalDetail2Contract.Model> {
  private final UnitAdminPreApprovalDetail2Module module;

  /**
   * How many model instances exist across get() calls is set by this provider's scope, not by this
   * factory.
   */
  private final Provider<UnitAdminPreApprovalDetail2Model> modelProvider;

  /**
   * Both arguments are stored without checks, so a null one fails only when get() uses it.
   */
  public UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ModelFactory(
      UnitAdminPreApprovalDetail2Module module,
      Provider<UnitAdminPreApprovalDetail2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnitAdminPreApprovalDetail2Contract.Model get() {
    return provideUnitAdminPreApprovalDetail2Model(module, modelProvider.get());
  }

  public static UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ModelFactory create(
      UnitAdminPreApprovalDetail2Module module,
      Provider<UnitAdminPreApprovalDetail2Model> modelProvider) {
    return new UnitAdminPreApprovalDetail2Module_ProvideUnitAdminPreApprovalDetail2ModelFactory(
        module, modelProvider);
  }

  public static UnitAdminPreApprovalDetail2Contract.Model provideUnitAdminPreApprovalDetail2Model(
      UnitAdminPreApprovalDetail2Module instance, UnitAdminPreApprovalDetail2Model model) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUnitAdminPreApprovalDetail2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
