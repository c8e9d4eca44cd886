/*
 * Supplies VerificationDeeplinkHandler objects. The Router and SessionManager providers are stored
 * as given, and each get() fetches one of each and constructs a new handler from them, router
 * first.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionLimitsFactory implements Factory<VerificationDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RouterSessionLimitsFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VerificationDeeplinkHandler get() {
    return new VerificationDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Factory method matching the constructor; code that builds the object graph can use either, and
   * neither one touches the providers.
   */
  public static RouterSessionLimitsFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RouterSessionLimitsFactory(routerProvider, sessionManagerProvider);
  }
}
