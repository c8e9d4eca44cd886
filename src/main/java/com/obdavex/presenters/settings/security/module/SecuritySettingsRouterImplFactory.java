/*
 * Dagger factory that builds a new SecuritySettingsRouter on every get(). It feeds in the app
 * router, the PIN router and the session manager, each fetched fresh from its provider on that
 * call. The callback is wrapped in a Lazy instead of being fetched directly.
 * SecuritySettingsRouterFactory consumes the router built here, through its Provider.
 */
package com.obdavex.presenters.settings.security.module;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.settings.security.SecuritySettingsContract;
import com.obdavex.presenters.unlock.pin.common.PinRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsRouterImplFactory implements Factory<SecuritySettingsRouter> {
  private final Provider<Router> routerProvider;
  private final Provider<PinRouter> pinRouterProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SecuritySettingsContract.Router.Callback> callbackProvider;

  public SecuritySettingsRouterImplFactory(
      Provider<Router> routerProvider,
      Provider<PinRouter> pinRouterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SecuritySettingsContract.Router.Callback> callbackProvider) {
    this.routerProvider = routerProvider;
    this.pinRouterProvider = pinRouterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SecuritySettingsRouter get() {
    // DoubleCheck.lazy postpones the callback lookup until the router first calls get() on the
    // Lazy, then caches that one instance for this router. Each router gets its own Lazy, so two
    // routers may end up holding different callbacks.
    return new SecuritySettingsRouter(
        routerProvider.get(), pinRouterProvider.get(), sessionManagerProvider.get(),
        DoubleCheck.lazy(callbackProvider));
  }

  public static SecuritySettingsRouterImplFactory create(
      Provider<Router> routerProvider,
      Provider<PinRouter> pinRouterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SecuritySettingsContract.Router.Callback> callbackProvider) {
    return new SecuritySettingsRouterImplFactory(
        routerProvider, pinRouterProvider, sessionManagerProvider, callbackProvider);
  }
}
