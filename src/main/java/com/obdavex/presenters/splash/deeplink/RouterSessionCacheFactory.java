/*
 * Supplies BonusAccountDetailsDeeplinkHandler objects for injection. The constructor and create()
 * only hold the Router and SessionManager providers; each get() resolves both and builds a new
 * handler, passing the router first and the session manager second.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionCacheFactory implements Factory<BonusAccountDetailsDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RouterSessionCacheFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Both providers are asked on every call, so whether instances are shared is decided by the
   * providers, not here.
   */
  @Override
  public BonusAccountDetailsDeeplinkHandler get() {
    return new BonusAccountDetailsDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  public static RouterSessionCacheFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RouterSessionCacheFactory(routerProvider, sessionManagerProvider);
  }
}
