/*
 * Builds a new ExchangeDeeplink on every get call, passing the Router and SessionManager fetched
 * from their providers right then.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRouterFactory implements Factory<ExchangeDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ServiceRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExchangeDeeplink get() {
    // Two calls give two separate handlers.
    return new ExchangeDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Stores the providers without calling them; the first fetch happens on get.
   */
  public static ServiceRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ServiceRouterFactory(routerProvider, sessionManagerProvider);
  }
}
