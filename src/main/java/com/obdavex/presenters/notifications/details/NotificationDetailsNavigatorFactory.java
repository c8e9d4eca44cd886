/*
 * Binds NotificationDetailsCloserImpl as the NotificationDetailsCloser type in the activity
 * module. Each get() takes an implementation from the provider and hands it to
 * provideNotificationDetailsNavigator. That method calls the NotificationDetailsActivityModule's
 * provideCloser with it and returns the same object, failing with NullPointerException if it is
 * null.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.presenters.notifications.details.router.NotificationDetailsCloserImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsNavigatorFactory implements Factory<NotificationDetailsCloser> {
  private final NotificationDetailsActivityModule module;

  private final Provider<NotificationDetailsCloserImpl> coordinatorProvider;

  public NotificationDetailsNavigatorFactory(NotificationDetailsActivityModule module,
      Provider<NotificationDetailsCloserImpl> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public NotificationDetailsCloser get() {
    return provideNotificationDetailsNavigator(module, coordinatorProvider.get());
  }

  public static NotificationDetailsNavigatorFactory create(NotificationDetailsActivityModule module,
      Provider<NotificationDetailsCloserImpl> coordinatorProvider) {
    return new NotificationDetailsNavigatorFactory(module, coordinatorProvider);
  }

  public static NotificationDetailsCloser provideNotificationDetailsNavigator(
      NotificationDetailsActivityModule instance, NotificationDetailsCloserImpl coordinator) {
    // The closer is passed to the module before the null check, so the module call happens even
    // when the check is about to fail.
    instance.provideCloser(coordinator);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
    return coordinator;
  }
}
