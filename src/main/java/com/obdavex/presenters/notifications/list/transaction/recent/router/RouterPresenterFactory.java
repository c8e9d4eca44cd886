/*
 * Dagger factory that builds a new RecentTransactionRouter on every get(), wrapping the Router its
 * provider yields then; it has the same shape as RouterItemFactory but produces the other router
 * type.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPresenterFactory implements Factory<RecentTransactionRouter> {
  private final Provider<Router> routerProvider;

  public RouterPresenterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RecentTransactionRouter get() {
    return new RecentTransactionRouter(routerProvider.get());
  }

  public static RouterPresenterFactory create(Provider<Router> routerProvider) {
    return new RouterPresenterFactory(routerProvider);
  }
}
