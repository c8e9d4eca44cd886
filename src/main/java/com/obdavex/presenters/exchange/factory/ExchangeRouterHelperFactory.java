/*
 * Builds a new AccountPickerRouter on each get call around a Router resolved at that moment, with
 * no module call and no caching.
 */
package com.obdavex.presenters.exchange.factory;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRouterHelperFactory implements Factory<AccountPickerRouter> {
  private final Provider<Router> routerProvider;

  public ExchangeRouterHelperFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AccountPickerRouter get() {
    return new AccountPickerRouter(routerProvider.get());
  }

  /**
   * Keeps the provider without resolving it, so the Router is looked up again on every get.
   */
  public static ExchangeRouterHelperFactory create(Provider<Router> routerProvider) {
    return new ExchangeRouterHelperFactory(routerProvider);
  }
}
