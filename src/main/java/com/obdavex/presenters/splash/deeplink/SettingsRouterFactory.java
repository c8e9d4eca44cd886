/*
 * Builds a new AddFundsDeeplinkHandler on each get call from the Router and SessionManager that
 * its providers return at that time.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRouterFactory implements Factory<AddFundsDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddFundsDeeplinkHandler get() {
    // Nothing is kept between calls, and the router provider is asked before the session manager
    // provider.
    return new AddFundsDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers.
   */
  public static SettingsRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SettingsRouterFactory(routerProvider, sessionManagerProvider);
  }
}
