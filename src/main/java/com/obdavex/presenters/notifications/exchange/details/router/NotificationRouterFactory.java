/*
 * Builds a new NotificationRouter on each get(), wrapping whatever core Router the provider
 * returns at that call.
 */
package com.obdavex.presenters.notifications.exchange.details.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRouterFactory implements Factory<NotificationRouter> {
  /**
   * The only dependency; it is not resolved until get() runs.
   */
  private final Provider<Router> router;

  public NotificationRouterFactory(Provider<Router> router) {
    this.router = router;
  }

  public static NotificationRouterFactory create(Provider<Router> router) {
    return new NotificationRouterFactory(router);
  }

  @Override
  public NotificationRouter get() {
    return new NotificationRouter(router.get());
  }
}
