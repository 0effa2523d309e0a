/*
 * Supplies NotificationContract.View by handing each get() to the module's provider method,
 * storing only the module.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationViewFactory implements Factory<NotificationContract.View> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationViewFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return provideNotificationView(module);
  }

  public static NotificationModule_ProvideNotificationViewFactory create(NotificationModule module) {
    return new NotificationModule_ProvideNotificationViewFactory(module);
  }

  /**
   * checkNotNull turns a null view from the module into a NullPointerException with the fixed
   * message, so callers never get null.
   */
  public static NotificationContract.View provideNotificationView(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
