/*
 * Dagger factory that wraps the Router from its only provider in a
 * NotificationDetailsFragmentRouter, querying the provider anew on each get().
 */
package com.obdavex.presenters.notifications.details.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsFragmentRouterFactory implements Factory<NotificationDetailsFragmentRouter> {
  private final Provider<Router> routerProvider;

  public NotificationDetailsFragmentRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public NotificationDetailsFragmentRouter get() {
    // Every call constructs a new router object; this factory caches none.
    return new NotificationDetailsFragmentRouter(routerProvider.get());
  }

  public static NotificationDetailsFragmentRouterFactory create(Provider<Router> routerProvider) {
    return new NotificationDetailsFragmentRouterFactory(routerProvider);
  }
}
