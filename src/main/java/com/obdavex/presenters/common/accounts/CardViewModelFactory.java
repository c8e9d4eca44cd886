/*
 * Builds CardSecurityInfoViewModelUseCaseImpl objects from a CardSecurityInfoProvider and a
 * CardViewModelUseCase. Every get() call reads the security-info source first and the view-model
 * use case second, then constructs a new use-case object with them; create offers the same
 * construction as a static call.
 */
package com.obdavex.presenters.common.accounts;

import com.obdavex.domain.card.CardSecurityInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardViewModelFactory implements Factory<CardSecurityInfoViewModelUseCaseImpl> {
  /**
   * Holds a Provider of CardSecurityInfoProvider, not the info provider itself, so the actual
   * instance is looked up only when get() runs.
   */
  private final Provider<CardSecurityInfoProvider> cardSecurityInfoProvider;

  private final Provider<CardViewModelUseCase> cardViewModelUseCaseProvider;

  public CardViewModelFactory(
      Provider<CardSecurityInfoProvider> cardSecurityInfoProvider,
      Provider<CardViewModelUseCase> cardViewModelUseCaseProvider) {
    this.cardSecurityInfoProvider = cardSecurityInfoProvider;
    this.cardViewModelUseCaseProvider = cardViewModelUseCaseProvider;
  }

  @Override
  public CardSecurityInfoViewModelUseCaseImpl get() {
    return new CardSecurityInfoViewModelUseCaseImpl(
        cardSecurityInfoProvider.get(),
        cardViewModelUseCaseProvider.get());
  }

  public static CardViewModelFactory create(
      Provider<CardSecurityInfoProvider> cardSecurityInfoProvider,
      Provider<CardViewModelUseCase> cardViewModelUseCaseProvider) {
    return new CardViewModelFactory(cardSecurityInfoProvider, cardViewModelUseCaseProvider);
  }
}
