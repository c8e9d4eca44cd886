/*
 * Supplies new InitModelProvider objects. Each one is built from an OrderCardInteractor, a
 * VerificationUseCase and a CardsUseCase, all fetched from the stored providers at the moment
 * get() runs.
 */
package com.obdavex.presenters.orderCard.presenter;

import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.domain.card.CardsUseCase;
import com.obdavex.domain.card.OrderCardInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSettingsPresenterFactory implements Factory<InitModelProvider> {
  private final Provider<OrderCardInteractor> cardUseCase;

  private final Provider<VerificationUseCase> cardSettings;

  private final Provider<CardsUseCase> cardsUseCase;

  public CardSettingsPresenterFactory(Provider<OrderCardInteractor> cardUseCase,
      Provider<VerificationUseCase> cardSettings, Provider<CardsUseCase> cardsUseCase) {
    this.cardUseCase = cardUseCase;
    this.cardSettings = cardSettings;
    this.cardsUseCase = cardsUseCase;
  }

  @Override
  public InitModelProvider get() {
    // Arguments follow the InitModelProvider constructor order. The field named cardSettings holds
    // the VerificationUseCase provider, so match by type rather than by field name when editing
    // this call.
    return new InitModelProvider(cardUseCase.get(), cardSettings.get(), cardsUseCase.get());
  }

  public static CardSettingsPresenterFactory create(Provider<OrderCardInteractor> cardUseCase,
      Provider<VerificationUseCase> cardSettings, Provider<CardsUseCase> cardsUseCase) {
    return new CardSettingsPresenterFactory(cardUseCase, cardSettings, cardsUseCase);
  }
}
