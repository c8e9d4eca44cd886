/*
 * Creates a new CardPinFlowPresenterImpl on each get call from a CardPinFlowRouter and CardPinArgs
 * pulled from their providers at that moment.
 */
package com.obdavex.presenters.cards.pin.presenter;

import com.obdavex.presenters.cards.pin.CardPinFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinFlowPresenterFactory implements Factory<CardPinFlowPresenterImpl> {
  private final Provider<CardPinFlowRouter> flow;

  private final Provider<CardPinArgs> router;

  public CardPinFlowPresenterFactory(
      Provider<CardPinFlowRouter> flow,
      Provider<CardPinArgs> router) {
    this.flow = flow;
    this.router = router;
  }

  @Override
  public CardPinFlowPresenterImpl get() {
    // The constructor receives the CardPinFlowRouter first and the CardPinArgs second, as the
    // field types show, whatever the names flow and router suggest.
    return new CardPinFlowPresenterImpl(flow.get(), router.get());
  }

  public static CardPinFlowPresenterFactory create(
      Provider<CardPinFlowRouter> flow,
      Provider<CardPinArgs> router) {
    return new CardPinFlowPresenterFactory(flow, router);
  }
}
