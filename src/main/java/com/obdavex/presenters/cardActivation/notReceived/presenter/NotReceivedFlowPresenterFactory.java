/*
 * Builds a NotReceivedFlowPresenter for Dagger by taking one instance from each of four providers
 * and passing them to the presenter's constructor. Each get() asks the providers again. Whether
 * the router, card status use case, card and tracker are shared between presenters therefore
 * depends on how those providers are scoped, not on this class.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter;

import com.obdavex.analytics.tracking.CardTracker;
import com.obdavex.domain.card.CardStatusUseCase;
import com.obdavex.model.accounts.Card;
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotReceivedFlowPresenterFactory implements Factory<NotReceivedFlowPresenter> {
  private final Provider<NotReceivedRouter> flow;

  private final Provider<CardStatusUseCase> cardRepository;

  private final Provider<Card> card;

  private final Provider<CardTracker> analyticsTracker;

  public NotReceivedFlowPresenterFactory(Provider<NotReceivedRouter> flow,
      Provider<CardStatusUseCase> cardRepository, Provider<Card> card,
      Provider<CardTracker> analyticsTracker) {
    this.flow = flow;
    this.cardRepository = cardRepository;
    this.card = card;
    this.analyticsTracker = analyticsTracker;
  }

  public static NotReceivedFlowPresenterFactory create(Provider<NotReceivedRouter> flow,
      Provider<CardStatusUseCase> cardRepository, Provider<Card> card,
      Provider<CardTracker> analyticsTracker) {
    return new NotReceivedFlowPresenterFactory(flow, cardRepository, card, analyticsTracker);
  }

  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  @Override public NotReceivedFlowPresenter get() {
    return new NotReceivedFlowPresenter(
        flow.get(),
        cardRepository.get(),
        card.get(),
        analyticsTracker.get());
  }
}
