/*
 * Builds a new DeliveryRouter around the Router from the stored provider on every get() call;
 * create is a static equivalent of the constructor.
 */
package com.obdavex.presenters.orderCard.delivery.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRouterFactory implements Factory<DeliveryRouter> {
  private final Provider<Router> router;

  public DeliveryRouterFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override
  public DeliveryRouter get() {
    return new DeliveryRouter(router.get());
  }

  public static DeliveryRouterFactory create(Provider<Router> router) {
    return new DeliveryRouterFactory(router);
  }
}
