/*
 * Supplies PersonAppealContract.View by asking the stored PersonAppealModule for it on each get
 * call, with a null check in between.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersonAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonAppealModule_ProvidePersonAppealViewFactory implements Factory<PersonAppealContract.View> {
  private final PersonAppealModule module;

  public PersonAppealModule_ProvidePersonAppealViewFactory(PersonAppealModule module) {
    this.module = module;
  }

  @Override
  public PersonAppealContract.View get() {
    return providePersonAppealView(module);
  }

  public static PersonAppealModule_ProvidePersonAppealViewFactory create(PersonAppealModule module) {
    return new PersonAppealModule_ProvidePersonAppealViewFactory(module);
  }

  /**
   * The view method takes no arguments, so the module alone decides which view comes back; a null
   * result throws NullPointerException instead of being injected.
   */
  public static PersonAppealContract.View providePersonAppealView(PersonAppealModule instance) {
    return Preconditions.checkNotNull(instance.providePersonAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
