/*
 * Dagger factory returning a new CardsUseCaseImpl on every get call, built from the
 * AccountsManager held in cardRepository.
 */
package com.obdavex.domain.card;

import com.obdavex.accounts.AccountsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardFactory implements Factory<CardsUseCaseImpl> {
  private final Provider<AccountsManager> cardRepository;

  public CardFactory(Provider<AccountsManager> cardRepository) {
    this.cardRepository = cardRepository;
  }

  public static CardFactory create(Provider<AccountsManager> cardRepository) {
    return new CardFactory(cardRepository);
  }

  @Override
  public CardsUseCaseImpl get() {
    // The manager is resolved per call, so each use case receives whatever instance the provider
    // returns at that time.
    return new CardsUseCaseImpl(cardRepository.get());
  }
}
