/*
 * Builds a HelpCenterDeeplink per get call from the Router and SessionManager that its two
 * providers return when asked. Each call yields a distinct handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRouterFactory implements Factory<HelpCenterDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NotificationRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HelpCenterDeeplink get() {
    // The router is requested before the session manager, so if the router provider fails, the
    // session manager provider is never called.
    return new HelpCenterDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  public static NotificationRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new NotificationRouterFactory(routerProvider, sessionManagerProvider);
  }
}
