/*
 * Builds a new SplashRouterImpl on each get call from four inputs: the Router, the SessionManager,
 * the ShortcutArgs and a RedirectHandler. Each is read from its provider when get runs, in that
 * order, and nothing is cached between calls.
 */
package com.obdavex.presenters.splash.routing;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.splash.presenter.ShortcutArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFlowFactory implements Factory<SplashRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies ShortcutArgs, the type that SplashPresenterModuleFactory produces from the current
   * activity. It is asked anew on every get.
   */
  private final Provider<ShortcutArgs> shortcutArgsProvider;

  private final Provider<RedirectHandler> redirectHandlerProvider;

  public SplashFlowFactory(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShortcutArgs> shortcutArgsProvider,
      Provider<RedirectHandler> redirectHandlerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.shortcutArgsProvider = shortcutArgsProvider;
    this.redirectHandlerProvider = redirectHandlerProvider;
  }

  @Override
  public SplashRouterImpl get() {
    return new SplashRouterImpl(
        routerProvider.get(),
        sessionManagerProvider.get(),
        shortcutArgsProvider.get(),
        redirectHandlerProvider.get());
  }

  /**
   * Stores the four providers without calling any of them.
   */
  public static SplashFlowFactory create(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShortcutArgs> shortcutArgsProvider,
      Provider<RedirectHandler> redirectHandlerProvider) {
    return new SplashFlowFactory(
        routerProvider, sessionManagerProvider, shortcutArgsProvider, redirectHandlerProvider);
  }
}
