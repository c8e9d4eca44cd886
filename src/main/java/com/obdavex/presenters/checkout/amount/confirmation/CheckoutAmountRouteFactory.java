/*
 * Dagger factory that builds a new ConfirmRouter around the Router from its provider each time
 * get() is called. create() only wraps the provider.
 */
package com.obdavex.presenters.checkout.amount.confirmation;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAmountRouteFactory implements Factory<ConfirmRouter> {
  private final Provider<Router> routerProvider;

  public CheckoutAmountRouteFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ConfirmRouter get() {
    // The provider is queried on each call, not at construction.
    return new ConfirmRouter(routerProvider.get());
  }

  public static CheckoutAmountRouteFactory create(Provider<Router> routerProvider) {
    return new CheckoutAmountRouteFactory(routerProvider);
  }
}
