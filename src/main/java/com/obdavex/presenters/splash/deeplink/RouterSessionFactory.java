/*
 * Supplies SettingsDeeplinkHandler objects for injection, keeping a Router provider and a
 * SessionManager provider and resolving both on every get() to build a new handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionFactory implements Factory<SettingsDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RouterSessionFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * No caching: two calls to get() give two distinct handlers, though they may share dependencies
   * if the providers return the same instances.
   */
  @Override
  public SettingsDeeplinkHandler get() {
    return new SettingsDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  public static RouterSessionFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RouterSessionFactory(routerProvider, sessionManagerProvider);
  }
}
