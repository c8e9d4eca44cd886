/*
 * Builds a DiscountRefreshHandler on each get(), passing the DiscountSyncService that the provider
 * returns at that moment.
 */
package com.obdavex.domain.realtime.bindings;

import com.obdavex.discount.data.DiscountSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountRefreshHandlerFactory implements Factory<DiscountRefreshHandler> {
  private final Provider<DiscountSyncService> discountServiceProvider;

  public DiscountRefreshHandlerFactory(Provider<DiscountSyncService> discountServiceProvider) {
    this.discountServiceProvider = discountServiceProvider;
  }

  public static DiscountRefreshHandlerFactory create(
      Provider<DiscountSyncService> discountServiceProvider) {
    return new DiscountRefreshHandlerFactory(discountServiceProvider);
  }

  @Override
  public DiscountRefreshHandler get() {
    // The service is taken eagerly here, unlike the Lazy wrapping used for the checkout and
    // service refresh handlers.
    return new DiscountRefreshHandler(discountServiceProvider.get());
  }
}
