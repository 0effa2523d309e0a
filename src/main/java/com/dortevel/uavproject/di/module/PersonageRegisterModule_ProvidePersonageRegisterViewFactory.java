/*
 * Supplies PersonageRegisterContract.View: each get calls the stored PersonageRegisterModule
 * through the static helper, and a null view is rejected.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersonageRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonageRegisterModule_ProvidePersonageRegisterViewFactory implements Factory<PersonageRegisterContract.View> {
  private final PersonageRegisterModule module;

  public PersonageRegisterModule_ProvidePersonageRegisterViewFactory(PersonageRegisterModule module) {
    this.module = module;
  }

  @Override
  public PersonageRegisterContract.View get() {
    return providePersonageRegisterView(module);
  }

  public static PersonageRegisterModule_ProvidePersonageRegisterViewFactory create(
      PersonageRegisterModule module) {
    return new PersonageRegisterModule_ProvidePersonageRegisterViewFactory(module);
  }

  /**
   * The module method takes no arguments, so the view comes entirely from module state; a null
   * return throws NullPointerException with this message instead of being injected.
   */
  public static PersonageRegisterContract.View providePersonageRegisterView(
      PersonageRegisterModule instance) {
    return Preconditions.checkNotNull(instance.providePersonageRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
