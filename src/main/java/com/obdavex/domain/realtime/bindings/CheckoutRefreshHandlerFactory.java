/*
 * Creates a CheckoutRefreshHandler per get(). Its CheckoutCardsService is wrapped in a Dagger Lazy
 * rather than fetched right away.
 */
package com.obdavex.domain.realtime.bindings;

import com.obdavex.d.p.bindings.CheckoutRefreshHandler;
import com.obdavex.services.checkout.CheckoutCardsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRefreshHandlerFactory implements Factory<CheckoutRefreshHandler> {
  private final Provider<CheckoutCardsService> serviceProvider;

  public CheckoutRefreshHandlerFactory(Provider<CheckoutCardsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CheckoutRefreshHandlerFactory create(Provider<CheckoutCardsService> serviceProvider) {
    return new CheckoutRefreshHandlerFactory(serviceProvider);
  }

  @Override
  public CheckoutRefreshHandler get() {
    // DoubleCheck.lazy defers serviceProvider.get() until the handler first calls get() on the
    // Lazy, then reuses that one service for this handler.
    return new CheckoutRefreshHandler(DoubleCheck.lazy(serviceProvider));
  }
}
