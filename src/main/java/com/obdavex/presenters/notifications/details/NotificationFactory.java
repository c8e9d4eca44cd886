/*
 * Produces the Notification for the details screen by passing the NotificationArgs from its
 * provider to NotificationDetailsModule.getNotification. The returned object is whatever the
 * module produces from the args, not the args themselves.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.model.notifications.Notification;
import com.obdavex.presenters.notifications.details.presenter.NotificationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFactory implements Factory<Notification> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationArgs> presenterProvider;

  public NotificationFactory(NotificationDetailsModule module,
      Provider<NotificationArgs> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Notification get() {
    return provideNotification(module, presenterProvider.get());
  }

  public static NotificationFactory create(NotificationDetailsModule module,
      Provider<NotificationArgs> presenterProvider) {
    return new NotificationFactory(module, presenterProvider);
  }

  public static Notification provideNotification(NotificationDetailsModule instance,
      NotificationArgs presenter) {
    // A null notification from the module is rejected with NullPointerException and this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.getNotification(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
