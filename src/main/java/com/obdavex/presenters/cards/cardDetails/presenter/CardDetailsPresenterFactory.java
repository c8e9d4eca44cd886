/*
 * Builds a CardDetailsPresenter for Dagger from four providers: a
 * CardSecurityInfoViewModelUseCase, a CardActionsProvider, a CardDetailsRouterContract and
 * CardDetailsArgs. The last two are the types that CardDetailsProvisionFactory and
 * CardDetailsLifecycleFactory produce. CardDetailsPresenterProvidesFactory in turn takes the
 * presenter type built here.
 */
package com.obdavex.presenters.cards.cardDetails.presenter;

import com.obdavex.domain.card.CardActionsProvider;
import com.obdavex.presenters.cards.cardDetails.CardDetailsRouterContract;
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsPresenterFactory implements Factory<CardDetailsPresenter> {
  private final Provider<CardSecurityInfoViewModelUseCase> accounts;

  private final Provider<CardActionsProvider> cardUseCase;

  private final Provider<CardDetailsRouterContract> interactor;

  private final Provider<CardDetailsArgs> view;

  public CardDetailsPresenterFactory(Provider<CardSecurityInfoViewModelUseCase> accounts,
      Provider<CardActionsProvider> cardUseCase, Provider<CardDetailsRouterContract> interactor,
      Provider<CardDetailsArgs> view) {
    this.accounts = accounts;
    this.cardUseCase = cardUseCase;
    this.interactor = interactor;
    this.view = view;
  }

  public static CardDetailsPresenterFactory create(
      Provider<CardSecurityInfoViewModelUseCase> accounts,
      Provider<CardActionsProvider> cardUseCase,
      Provider<CardDetailsRouterContract> interactor, Provider<CardDetailsArgs> view) {
    return new CardDetailsPresenterFactory(accounts, cardUseCase, interactor, view);
  }

  /**
   * A fresh presenter is built on each call, resolving all four providers again.
   */
  @Override public CardDetailsPresenter get() {
    return new CardDetailsPresenter(
        accounts.get(),
        cardUseCase.get(),
        interactor.get(),
        view.get());
  }
}
