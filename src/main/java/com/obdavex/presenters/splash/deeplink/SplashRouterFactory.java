/*
 * Builds a new AccountManagementDeeplink on each get call from the Router and SessionManager
 * fetched from its providers at that moment. No instance is cached.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRouterFactory implements Factory<AccountManagementDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountManagementDeeplink get() {
    // The router provider is called before the session manager provider.
    return new AccountManagementDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get.
   */
  public static SplashRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SplashRouterFactory(routerProvider, sessionManagerProvider);
  }
}
