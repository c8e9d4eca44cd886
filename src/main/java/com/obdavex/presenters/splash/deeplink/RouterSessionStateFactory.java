/*
 * Supplies WalletDetailsDeeplinkHandler objects by pairing a Router and a SessionManager fetched
 * from the stored providers on every get() call; nothing is resolved when the factory is built.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionStateFactory implements Factory<WalletDetailsDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RouterSessionStateFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WalletDetailsDeeplinkHandler get() {
    return new WalletDetailsDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Same as the constructor; lets object-graph code build the factory through a static call.
   */
  public static RouterSessionStateFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RouterSessionStateFactory(routerProvider, sessionManagerProvider);
  }
}
