/*
 * Supplies PersionAccountMigrationContact.View by calling the module's provider method on every
 * get(); the module is the only state held.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersionAccountMigrationContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersionAccountMigrationModule_ProvidePersionAccountMigrationViewFactory implements Factory<PersionAccountMigrationContact.View> {
  private final PersionAccountMigrationModule module;

  public PersionAccountMigrationModule_ProvidePersionAccountMigrationViewFactory(PersionAccountMigrationModule module) {
    this.module = module;
  }

  @Override
  public PersionAccountMigrationContact.View get() {
    return providePersionAccountMigrationView(module);
  }

  /**
   * Gives the same result as calling the constructor directly with the same module.
   */
  public static PersionAccountMigrationModule_ProvidePersionAccountMigrationViewFactory create(PersionAccountMigrationModule module) {
    return new PersionAccountMigrationModule_ProvidePersionAccountMigrationViewFactory(module);
  }

  /**
   * Static, so the null-checked lookup can run against any module instance. A null view from the
   * module raises NullPointerException rather than being returned.
   */
  public static PersionAccountMigrationContact.View providePersionAccountMigrationView(PersionAccountMigrationModule instance) {
    return Preconditions.checkNotNull(instance.providePersionAccountMigrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
