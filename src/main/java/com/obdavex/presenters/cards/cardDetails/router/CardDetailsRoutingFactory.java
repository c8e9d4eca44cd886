/*
 * Creates a CardDetailsRouterImpl around the base Router from its provider, constructing a new
 * router on every get(). CardDetailsProvisionFactory takes this implementation type and exposes it
 * as the router contract.
 */
package com.obdavex.presenters.cards.cardDetails.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsRoutingFactory implements Factory<CardDetailsRouterImpl> {
  private final Provider<Router> router;

  public CardDetailsRoutingFactory(Provider<Router> router) {
    this.router = router;
  }

  public static CardDetailsRoutingFactory create(Provider<Router> router) {
    return new CardDetailsRoutingFactory(router);
  }

  @Override public CardDetailsRouterImpl get() {
    return new CardDetailsRouterImpl(router.get());
  }
}
