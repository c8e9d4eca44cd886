/*
 * Creates CardTypePresenter instances from an OrderCardInteractor, the flow presenter contract and
 * the flow Router. Each get() resolves all three providers eagerly and constructs a new presenter.
 * Unlike in OrderCardPresenterFactory, the flow contract is not wrapped lazily here.
 */
package com.obdavex.presenters.orderCard.presenter;

import com.obdavex.domain.card.OrderCardInteractor;
import com.obdavex.presenters.orderCard.OrderCardFlowContract;
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardTypePresenterFactory implements Factory<CardTypePresenter> {
  private final Provider<OrderCardInteractor> cardUseCase;

  private final Provider<OrderCardFlowPresenterContract> flowRouter;

  private final Provider<OrderCardFlowContract.Router> router;

  public CardTypePresenterFactory(Provider<OrderCardInteractor> cardUseCase,
      Provider<OrderCardFlowPresenterContract> flowRouter,
      Provider<OrderCardFlowContract.Router> router) {
    this.cardUseCase = cardUseCase;
    this.flowRouter = flowRouter;
    this.router = router;
  }

  @Override
  public CardTypePresenter get() {
    // All three values are fetched before construction, so if any provider fails, the presenter is
    // never created.
    return new CardTypePresenter(cardUseCase.get(), flowRouter.get(), router.get());
  }

  public static CardTypePresenterFactory create(Provider<OrderCardInteractor> cardUseCase,
      Provider<OrderCardFlowPresenterContract> flowRouter,
      Provider<OrderCardFlowContract.Router> router) {
    return new CardTypePresenterFactory(cardUseCase, flowRouter, router);
  }
}
