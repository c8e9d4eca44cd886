/*
 * Supplies NotificationDetailsData by asking NotificationDetailsModule to derive it from the
 * NotificationArgs provided for this screen. Unlike the pass-through factories in this package,
 * the object returned here is whatever the module's getBaseData produces, not the argument itself.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.presenters.notifications.details.presenter.NotificationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsControllerFactory implements Factory<NotificationDetailsData> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationArgs> presenterProvider;

  public NotificationDetailsControllerFactory(NotificationDetailsModule module,
      Provider<NotificationArgs> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsData get() {
    return provideNotificationDetailsController(module, presenterProvider.get());
  }

  public static NotificationDetailsControllerFactory create(NotificationDetailsModule module,
      Provider<NotificationArgs> presenterProvider) {
    return new NotificationDetailsControllerFactory(module, presenterProvider);
  }

  public static NotificationDetailsData provideNotificationDetailsController(
      NotificationDetailsModule instance, NotificationArgs presenter) {
    // A null result from getBaseData becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.getBaseData(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
