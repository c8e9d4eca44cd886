/*
 * Creates OrderCardPresenterImpl instances from an OrderCardInteractor and the flow presenter
 * contract.
 */
package com.obdavex.presenters.orderCard.presenter;

import com.obdavex.domain.card.OrderCardInteractor;
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCardPresenterFactory implements Factory<OrderCardPresenterImpl> {
  private final Provider<OrderCardInteractor> cardUseCase;

  private final Provider<OrderCardFlowPresenterContract> flowRouter;

  public OrderCardPresenterFactory(Provider<OrderCardInteractor> cardUseCase,
      Provider<OrderCardFlowPresenterContract> flowRouter) {
    this.cardUseCase = cardUseCase;
    this.flowRouter = flowRouter;
  }

  @Override
  public OrderCardPresenterImpl get() {
    // DoubleCheck.lazy defers the flow contract: its provider is not called until the presenter
    // first asks the Lazy for it, and the result is then cached. Building this presenter therefore
    // does not require the flow contract to be resolved yet.
    return new OrderCardPresenterImpl(cardUseCase.get(), DoubleCheck.lazy(flowRouter));
  }

  public static OrderCardPresenterFactory create(Provider<OrderCardInteractor> cardUseCase,
      Provider<OrderCardFlowPresenterContract> flowRouter) {
    return new OrderCardPresenterFactory(cardUseCase, flowRouter);
  }
}
