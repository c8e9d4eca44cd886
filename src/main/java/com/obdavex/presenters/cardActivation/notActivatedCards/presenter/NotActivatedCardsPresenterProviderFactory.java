/*
 * Creates CardListPresenterImpl instances for the not-activated-cards list from seven providers:
 * an Android Context, the list router, a card view-model use case, a balance formatter, an
 * order-card interactor, a card-state factory and an order-card tracker. The constructor only
 * stores the providers. get() resolves them and calls the presenter constructor, which takes eight
 * arguments because one provider feeds two of them.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.presenter;

import android.content.Context;

import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.domain.card.OrderCardInteractor;
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListRouter;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateFactory;
import com.obdavex.presenters.common.accounts.CardViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotActivatedCardsPresenterProviderFactory implements Factory<CardListPresenterImpl> {
  private final Provider<Context> context;

  private final Provider<CardListRouter> cardListRouter;

  /**
   * This provider is used twice per get() call: its value is both the third and the sixth
   * constructor argument.
   */
  private final Provider<CardViewModelUseCase> cardViewModelUseCase;

  private final Provider<BalanceAmountFormatter> balanceAmountFormatter;

  private final Provider<OrderCardInteractor> orderCardInteractor;

  private final Provider<CardStateFactory> cardStateFactory;

  private final Provider<OrderCardTracker> orderCardTracker;

  public NotActivatedCardsPresenterProviderFactory(Provider<Context> context,
      Provider<CardListRouter> cardListRouter,
      Provider<CardViewModelUseCase> cardViewModelUseCase,
      Provider<BalanceAmountFormatter> balanceAmountFormatter,
      Provider<OrderCardInteractor> orderCardInteractor,
      Provider<CardStateFactory> cardStateFactory,
      Provider<OrderCardTracker> orderCardTracker) {
    this.context = context;
    this.cardListRouter = cardListRouter;
    this.cardViewModelUseCase = cardViewModelUseCase;
    this.balanceAmountFormatter = balanceAmountFormatter;
    this.orderCardInteractor = orderCardInteractor;
    this.cardStateFactory = cardStateFactory;
    this.orderCardTracker = orderCardTracker;
  }

  @Override
  public CardListPresenterImpl get() {
    // Every call builds a new presenter. cardViewModelUseCase.get() runs twice, so the two
    // arguments are the same object only if that provider returns a shared instance, for example
    // when it is scoped; otherwise they may be two separate objects.
    return new CardListPresenterImpl(context.get(), cardListRouter.get(),
        cardViewModelUseCase.get(), balanceAmountFormatter.get(),
        orderCardInteractor.get(), cardViewModelUseCase.get(),
        cardStateFactory.get(), orderCardTracker.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static NotActivatedCardsPresenterProviderFactory create(Provider<Context> context,
      Provider<CardListRouter> cardListRouter,
      Provider<CardViewModelUseCase> cardViewModelUseCase,
      Provider<BalanceAmountFormatter> balanceAmountFormatter,
      Provider<OrderCardInteractor> orderCardInteractor,
      Provider<CardStateFactory> cardStateFactory,
      Provider<OrderCardTracker> orderCardTracker) {
    return new NotActivatedCardsPresenterProviderFactory(context, cardListRouter, cardViewModelUseCase, balanceAmountFormatter, orderCardInteractor, cardStateFactory, orderCardTracker);
  }
}
