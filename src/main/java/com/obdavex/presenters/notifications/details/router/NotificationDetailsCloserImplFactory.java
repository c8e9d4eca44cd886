/*
 * Dagger factory that builds a NotificationDetailsCloserImpl from the single Router its provider
 * returns, reading that provider again on every get().
 */
package com.obdavex.presenters.notifications.details.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsCloserImplFactory implements Factory<NotificationDetailsCloserImpl> {
  private final Provider<Router> routerProvider;

  public NotificationDetailsCloserImplFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public NotificationDetailsCloserImpl get() {
    // A new closer is constructed on each call; nothing is cached here.
    return new NotificationDetailsCloserImpl(routerProvider.get());
  }

  public static NotificationDetailsCloserImplFactory create(Provider<Router> routerProvider) {
    return new NotificationDetailsCloserImplFactory(routerProvider);
  }
}
