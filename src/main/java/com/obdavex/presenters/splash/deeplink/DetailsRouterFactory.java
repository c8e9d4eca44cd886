/*
 * Builds a new ActivateCardDeeplinkHandler on each get call from the Router and SessionManager
 * that its providers return at that time. create merely wraps the providers.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRouterFactory implements Factory<ActivateCardDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DetailsRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ActivateCardDeeplinkHandler get() {
    // Nothing is cached, so two get calls give two handlers. Whether they share a Router or
    // SessionManager depends only on those providers.
    return new ActivateCardDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  public static DetailsRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DetailsRouterFactory(routerProvider, sessionManagerProvider);
  }
}
