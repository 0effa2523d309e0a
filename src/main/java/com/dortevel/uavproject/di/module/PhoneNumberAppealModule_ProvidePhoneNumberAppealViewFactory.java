/*
 * Supplies PhoneNumberAppealContract.View: get forwards to the static helper, which asks the
 * stored PhoneNumberAppealModule for its view and rejects null.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.PhoneNumberAppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberAppealModule_ProvidePhoneNumberAppealViewFactory implements Factory<PhoneNumberAppealContract.View> {
  private final PhoneNumberAppealModule module;

  public PhoneNumberAppealModule_ProvidePhoneNumberAppealViewFactory(
      PhoneNumberAppealModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberAppealContract.View get() {
    return providePhoneNumberAppealView(module);
  }

  public static PhoneNumberAppealModule_ProvidePhoneNumberAppealViewFactory create(
      PhoneNumberAppealModule module) {
    return new PhoneNumberAppealModule_ProvidePhoneNumberAppealViewFactory(module);
  }

  /**
   * The module call has no arguments, so whatever view the module holds is returned as is; if it
   * is null, checkNotNull throws NullPointerException with this message.
   */
  public static PhoneNumberAppealContract.View providePhoneNumberAppealView(
      PhoneNumberAppealModule instance) {
    return Preconditions.checkNotNull(instance.providePhoneNumberAppealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
