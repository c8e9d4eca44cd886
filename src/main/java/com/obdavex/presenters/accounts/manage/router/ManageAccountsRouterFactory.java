/*
 * Dagger factory that wraps the Router into a ManageAccountsRouterWrapper. Each get call asks the
 * provider for a Router and builds a new wrapper around it, and nothing is cached here.
 */
package com.obdavex.presenters.accounts.manage.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAccountsRouterFactory implements Factory<ManageAccountsRouterWrapper> {
  private final Provider<Router> routerProvider;

  public ManageAccountsRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static ManageAccountsRouterFactory create(Provider<Router> routerProvider) {
    return new ManageAccountsRouterFactory(routerProvider);
  }

  @Override
  public ManageAccountsRouterWrapper get() {
    return new ManageAccountsRouterWrapper(routerProvider.get());
  }
}
