/*
 * Builds a new SendCryptoDeeplinkHandler on each get call from the Router and SessionManager that
 * its providers supply at that moment.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRouterFactory implements Factory<SendCryptoDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HistoryRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SendCryptoDeeplinkHandler get() {
    return new SendCryptoDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only stores the providers; the handler and its dependencies are not created until get is
   * called.
   */
  public static HistoryRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new HistoryRouterFactory(routerProvider, sessionManagerProvider);
  }
}
