/*
 * Exposes the EnterpriseAccountMigrationContact.View that EnterpriseAccountMigrationModule returns
 * as a Dagger Factory; construction needs only the module, and create is a static shortcut for the
 * constructor.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.EnterpriseAccountMigrationContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationViewFactory implements Factory<EnterpriseAccountMigrationContact.View> {
  private final EnterpriseAccountMigrationModule module;

  public EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationViewFactory(
      EnterpriseAccountMigrationModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseAccountMigrationContact.View get() {
    // Routes through the static method so both entry points apply the same check.
    return provideEnterpriseAccountMigrationView(module);
  }

  public static EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationViewFactory create(
      EnterpriseAccountMigrationModule module) {
    return new EnterpriseAccountMigrationModule_ProvideEnterpriseAccountMigrationViewFactory(module);
  }

  public static EnterpriseAccountMigrationContact.View provideEnterpriseAccountMigrationView(
      EnterpriseAccountMigrationModule module) {
    // A null view from the module throws NullPointerException carrying this message, so injected
    // classes never see null for this binding.
    return Preconditions.checkNotNull(
        module.provideEnterpriseAccountMigrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
