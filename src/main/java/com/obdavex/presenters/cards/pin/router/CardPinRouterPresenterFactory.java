/*
 * Builds a new CardPinFlowRouterImpl around a Router from the provider on each get call.
 * CardPinRouterFactory takes implementations of this type and exposes them as CardPinFlowRouter.
 */
package com.obdavex.presenters.cards.pin.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinRouterPresenterFactory implements Factory<CardPinFlowRouterImpl> {
  private final Provider<Router> router;

  public CardPinRouterPresenterFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override
  public CardPinFlowRouterImpl get() {
    return new CardPinFlowRouterImpl(router.get());
  }

  public static CardPinRouterPresenterFactory create(Provider<Router> router) {
    return new CardPinRouterPresenterFactory(router);
  }
}
