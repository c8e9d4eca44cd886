/*
 * Builds a CheckEmailDeeplink per get call from the Router, the SessionManager and the
 * AuthSessionState. Each is pulled from its provider when get runs and passed in that order. No
 * handler is kept between calls.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRouterFactory implements Factory<CheckEmailDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This auth-state input sets the factory apart from the router-and-session-manager deeplink
   * factories. It shares this three-input shape with the login deeplink factory.
   */
  private final Provider<AuthSessionState> authSessionStateProvider;

  public TransferRouterFactory(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> authSessionStateProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authSessionStateProvider = authSessionStateProvider;
  }

  @Override
  public CheckEmailDeeplink get() {
    return new CheckEmailDeeplink(
        routerProvider.get(), sessionManagerProvider.get(), authSessionStateProvider.get());
  }

  public static TransferRouterFactory create(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> authSessionStateProvider) {
    return new TransferRouterFactory(routerProvider, sessionManagerProvider, authSessionStateProvider);
  }
}
