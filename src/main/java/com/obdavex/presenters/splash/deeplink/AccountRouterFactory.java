/*
 * Builds a LoginDeeplink per get call from the Router, the SessionManager and the
 * AuthSessionState, each taken from its provider when get runs. Nothing is cached here, so two get
 * calls yield two distinct handlers. Those handlers share dependencies only if the providers
 * return shared objects.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRouterFactory implements Factory<LoginDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Unlike the router-and-session-manager deeplink factories, this one also needs the current
   * AuthSessionState.
   */
  private final Provider<AuthSessionState> authSessionStateProvider;

  public AccountRouterFactory(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> authSessionStateProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authSessionStateProvider = authSessionStateProvider;
  }

  @Override
  public LoginDeeplink get() {
    return new LoginDeeplink(
        routerProvider.get(), sessionManagerProvider.get(), authSessionStateProvider.get());
  }

  public static AccountRouterFactory create(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> authSessionStateProvider) {
    return new AccountRouterFactory(routerProvider, sessionManagerProvider, authSessionStateProvider);
  }
}
