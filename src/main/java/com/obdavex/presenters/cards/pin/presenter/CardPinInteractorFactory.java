/*
 * Creates a new CardPinCvvPresenter on each get call from a CardDataService, the CardPinArgs and
 * the CardPinFlowPresenter, each pulled from its provider at that moment.
 */
package com.obdavex.presenters.cards.pin.presenter;

import com.obdavex.domain.card.CardDataService;
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinInteractorFactory implements Factory<CardPinCvvPresenter> {
  private final Provider<CardDataService> interactor;

  private final Provider<CardPinArgs> presenter;

  private final Provider<CardPinFlowPresenter> router;

  public CardPinInteractorFactory(
      Provider<CardDataService> interactor,
      Provider<CardPinArgs> presenter,
      Provider<CardPinFlowPresenter> router) {
    this.interactor = interactor;
    this.presenter = presenter;
    this.router = router;
  }

  @Override
  public CardPinCvvPresenter get() {
    // Values are taken in constructor order: service, args, then flow presenter. This factory adds
    // no null checks of its own.
    return new CardPinCvvPresenter(interactor.get(), presenter.get(), router.get());
  }

  public static CardPinInteractorFactory create(Provider<CardDataService> interactor,
      Provider<CardPinArgs> presenter,
      Provider<CardPinFlowPresenter> router) {
    return new CardPinInteractorFactory(interactor, presenter, router);
  }
}
