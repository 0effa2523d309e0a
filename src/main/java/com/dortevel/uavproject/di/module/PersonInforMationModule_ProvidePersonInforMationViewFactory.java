/*
 * Supplies PersonInforMationContract.View: get forwards to the static helper, which asks the held
 * PersonInforMationModule for its view and rejects null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PersonInforMationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInforMationModule_ProvidePersonInforMationViewFactory implements Factory<PersonInforMationContract.View> {
  private final PersonInforMationModule module;

  public PersonInforMationModule_ProvidePersonInforMationViewFactory(PersonInforMationModule module) {
    this.module = module;
  }

  @Override
  public PersonInforMationContract.View get() {
    return providePersonInforMationView(module);
  }

  public static PersonInforMationModule_ProvidePersonInforMationViewFactory create(
      PersonInforMationModule module) {
    return new PersonInforMationModule_ProvidePersonInforMationViewFactory(module);
  }

  /**
   * The module's view method takes no inputs, so its return value is passed through unchanged; a
   * null triggers a NullPointerException with this message.
   */
  public static PersonInforMationContract.View providePersonInforMationView(
      PersonInforMationModule instance) {
    return Preconditions.checkNotNull(instance.providePersonInforMationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
