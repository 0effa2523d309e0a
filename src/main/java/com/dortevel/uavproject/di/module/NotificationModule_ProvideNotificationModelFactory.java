/*
 * Supplies the NotificationContract Model. Each get() draws a NotificationModel from modelProvider
 * and passes it through the module, which returns it as NotificationContract.Model.
 */
package com.dortevel.uavproject.di.module;

import com.dortevel.uavproject.mvp.contract.NotificationContract;
import com.dortevel.uavproject.mvp.model.NotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationModelFactory implements Factory<NotificationContract.Model> {
  private final NotificationModule module;

  /**
   * Asked for a model on every get(). This factory keeps no result, so any reuse depends on this
   * provider.
   */
  private final Provider<NotificationModel> modelProvider;

  public NotificationModule_ProvideNotificationModelFactory(NotificationModule module,
      Provider<NotificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotificationContract.Model get() {
    return provideNotificationModel(module, modelProvider.get());
  }

  public static NotificationModule_ProvideNotificationModelFactory create(NotificationModule module,
      Provider<NotificationModel> modelProvider) {
    return new NotificationModule_ProvideNotificationModelFactory(module, modelProvider);
  }

  /**
   * Static form of the lookup. A null return from the module raises NullPointerException rather
   * than reaching the caller.
   */
  public static NotificationContract.Model provideNotificationModel(NotificationModule instance,
      NotificationModel model) {
    return Preconditions.checkNotNull(instance.provideNotificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
