/*
 * Builds a new SecurityDeeplink on each get call from the Router and SessionManager that the
 * providers give at that moment. create only stores the two providers and fetches nothing.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFactory implements Factory<SecurityDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountFactory(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SecurityDeeplink get() {
    // The router provider is asked before the session manager provider, matching the constructor's
    // parameter order.
    return new SecurityDeeplink(routerProvider.get(), sessionManagerProvider.get());
  }

  public static AccountFactory create(
      Provider<Router> routerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AccountFactory(routerProvider, sessionManagerProvider);
  }
}
