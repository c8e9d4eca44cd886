/*
 * Builds a new ProfileDeeplink on each get call from the Router and SessionManager that its
 * providers return at that moment.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterFactory implements Factory<ProfileDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileRouterFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileDeeplink get() {
    // The router provider is asked first, then the session manager provider.
    return new ProfileDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers; a ProfileDeeplink is created on each get call, never here.
   */
  public static ProfileRouterFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ProfileRouterFactory(routerProvider, sessionManagerProvider);
  }
}
