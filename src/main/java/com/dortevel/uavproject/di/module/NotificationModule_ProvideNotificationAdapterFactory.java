/*
 * Supplies a NotificationAdapter by calling the module's provider method each time get() runs,
 * with no caching in this class.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.ui.adapter.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationAdapterFactory implements Factory<NotificationAdapter> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationAdapterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationAdapter get() {
    return provideNotificationAdapter(module);
  }

  public static NotificationModule_ProvideNotificationAdapterFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationAdapterFactory(module);
  }

  /**
   * Static, so the null-checked call can be made on any module. A null adapter fails with
   * NullPointerException and the fixed message.
   */
  public static NotificationAdapter provideNotificationAdapter(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
