/*
 * Supplies the CurrencyObservationRouter binding. It takes a CurrencyObservationRouterImpl from
 * its provider, passes it to the module's provideRouter, and returns that same implementation as
 * the router interface. The static proxy does the same with a router the caller already has.
 */
package com.obdavex.presenters.orderCard.currencyObservation;

import com.obdavex.presenters.orderCard.currencyObservation.router.CurrencyObservationRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyObservationContractFactory implements Factory<CurrencyObservationRouter> {
  private final CurrencyObservationModule module;

  private final Provider<CurrencyObservationRouterImpl> router;

  public CurrencyObservationContractFactory(
      CurrencyObservationModule module, Provider<CurrencyObservationRouterImpl> routerProvider) {
    this.module = module;
    this.router = routerProvider;
  }

  @Override
  public CurrencyObservationRouter get() {
    return proxyProvideContract(module, router.get());
  }

  public static CurrencyObservationContractFactory create(
      CurrencyObservationModule module,
      Provider<CurrencyObservationRouterImpl> routerProvider) {
    return new CurrencyObservationContractFactory(module, routerProvider);
  }

  public static CurrencyObservationRouter proxyProvideContract(
      CurrencyObservationModule instance, CurrencyObservationRouterImpl router) {
    // The module receives the router before it is returned. Anything provideRouter returns is not
    // used.
    instance.provideRouter(router);
    // A null router from the provider fails here with NullPointerException and this message, after
    // provideRouter has already been called with it.
    return Preconditions.checkNotNull(
        router,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
