/*
 * Supplies WaitingListDeeplinkHandler objects from a Router provider and a SessionManager
 * provider; get() resolves both each time it is called and passes them to a new handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionPrefsFactory implements Factory<WaitingListDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Providers are only stored, so a provider that throws does so later, inside get(), not here.
   */
  public RouterSessionPrefsFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WaitingListDeeplinkHandler get() {
    return new WaitingListDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  public static RouterSessionPrefsFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RouterSessionPrefsFactory(routerProvider, sessionManagerProvider);
  }
}
