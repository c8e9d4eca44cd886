/*
 * Builds an AllAccountsRouterImpl by resolving the injected Router and passing it to the
 * constructor. Each get() call returns a new instance, while create and the constructor only store
 * the provider.
 */
package com.obdavex.presenters.accounts.allList.routing;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAccountsRouterFactory implements Factory<AllAccountsRouterImpl> {
  private final Provider<Router> routerProvider;

  public AllAccountsRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static AllAccountsRouterFactory create(
      Provider<Router> routerProvider) {
    return new AllAccountsRouterFactory(routerProvider);
  }

  @Override
  public AllAccountsRouterImpl get() {
    return new AllAccountsRouterImpl(routerProvider.get());
  }
}
