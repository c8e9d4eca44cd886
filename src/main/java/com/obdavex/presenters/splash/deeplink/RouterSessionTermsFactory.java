/*
 * Supplies RegisterDeeplinkHandler objects from three providers: Router, SessionManager and
 * AuthSessionState. Construction only stores the providers; each get() resolves all three, left to
 * right, and builds a new handler from them in that order.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionTermsFactory implements Factory<RegisterDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Typed AuthSessionState despite the field name; it becomes the handler's third argument.
   */
  private final Provider<AuthSessionState> userRepositoryProvider;

  public RouterSessionTermsFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> userRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * A new handler per call; any sharing of the three dependencies comes from how the providers are
   * scoped.
   */
  @Override
  public RegisterDeeplinkHandler get() {
    return new RegisterDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get(), userRepositoryProvider.get());
  }

  public static RouterSessionTermsFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> userRepositoryProvider) {
    return new RouterSessionTermsFactory(routerProvider, sessionManagerProvider, userRepositoryProvider);
  }
}
