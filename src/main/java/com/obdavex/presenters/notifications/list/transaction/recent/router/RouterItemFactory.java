/*
 * Dagger factory that wraps a Router provider and, on each get(), builds a new
 * RecentTransactionLegacyRouter around whatever Router that provider returns at that moment.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterItemFactory implements Factory<RecentTransactionLegacyRouter> {
  private final Provider<Router> routerProvider;

  public RouterItemFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RecentTransactionLegacyRouter get() {
    return new RecentTransactionLegacyRouter(routerProvider.get());
  }

  public static RouterItemFactory create(Provider<Router> routerProvider) {
    return new RouterItemFactory(routerProvider);
  }
}
