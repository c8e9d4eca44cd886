/*
 * Combines the Router and SessionManager that its providers return at call time into a
 * ResetCredentialsDeeplink.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ResetCredentialsDeeplink from a router and session manager; each get returns a new one.
 */
public final class WalletRouterFactory implements Factory<ResetCredentialsDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WalletRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ResetCredentialsDeeplink get() {
    // The router is requested first. If its provider throws, the session manager provider is never
    // asked and no deeplink is built.
    return new ResetCredentialsDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Keeps the providers without calling them.
   */
  public static WalletRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new WalletRouterFactory(routerProvider, sessionManagerProvider);
  }
}
