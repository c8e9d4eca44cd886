/*
 * Builds a new ExchangeDialogRouter around a Router resolved on each get call. Whether several
 * routers share one Router depends on how that binding is scoped.
 */
package com.obdavex.presenters.exchange.dialog.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDialogRouterFactory implements Factory<ExchangeDialogRouter> {
  private final Provider<Router> routerProvider;

  public ExchangeDialogRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ExchangeDialogRouter get() {
    return new ExchangeDialogRouter(routerProvider.get());
  }

  /**
   * Only wraps the provider, so the Router is not resolved until get.
   */
  public static ExchangeDialogRouterFactory create(Provider<Router> routerProvider) {
    return new ExchangeDialogRouterFactory(routerProvider);
  }
}
