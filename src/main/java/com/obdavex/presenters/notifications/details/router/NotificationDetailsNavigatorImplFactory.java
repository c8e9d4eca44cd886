/*
 * Dagger factory for NotificationDetailsNavigatorImpl, which needs both a Router and the
 * Notification being shown. Each get() reads both providers, router first, and passes them to the
 * constructor.
 */
package com.obdavex.presenters.notifications.details.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.model.notifications.Notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsNavigatorImplFactory implements Factory<NotificationDetailsNavigatorImpl> {
  private final Provider<Router> routerProvider;

  /**
   * Supplies the Notification the navigator is built for; it is read on each get(), so its value
   * follows that provider's binding.
   */
  private final Provider<Notification> notificationProvider;

  public NotificationDetailsNavigatorImplFactory(Provider<Router> routerProvider, Provider<Notification> notificationProvider) {
    this.routerProvider = routerProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public NotificationDetailsNavigatorImpl get() {
    // Each call constructs a new navigator; no instance is kept between calls.
    return new NotificationDetailsNavigatorImpl(routerProvider.get(), notificationProvider.get());
  }

  public static NotificationDetailsNavigatorImplFactory create(Provider<Router> routerProvider, Provider<Notification> notificationProvider) {
    return new NotificationDetailsNavigatorImplFactory(routerProvider, notificationProvider);
  }
}
