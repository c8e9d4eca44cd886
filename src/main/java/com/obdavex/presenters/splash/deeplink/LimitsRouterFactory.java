/*
 * Builds a new SendBtcDeeplink on every get call, passing the Router and then the SessionManager
 * read from their providers at call time. Nothing is cached between calls.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsRouterFactory implements Factory<SendBtcDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LimitsRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SendBtcDeeplink get() {
    return new SendBtcDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers; neither is queried until get runs.
   */
  public static LimitsRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new LimitsRouterFactory(routerProvider, sessionManagerProvider);
  }
}
