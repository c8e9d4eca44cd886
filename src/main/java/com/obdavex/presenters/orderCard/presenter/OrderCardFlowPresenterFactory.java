/*
 * Assembles an OrderCardFlowPresenter from five collaborators: the OrderCardContract, a
 * CardCategorySelectionListener, the flow Router, OrderCardFlowArgs and a VerificationTracker. The
 * constructor keeps only the providers. get() resolves all five in declaration order and passes
 * them to a new presenter, and create mirrors the constructor for static use.
 */
package com.obdavex.presenters.orderCard.presenter;

import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.presenters.orderCard.OrderCardContract;
import com.obdavex.presenters.orderCard.OrderCardFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCardFlowPresenterFactory implements Factory<OrderCardFlowPresenter> {
  private final Provider<OrderCardContract> orderCardModule;

  private final Provider<CardCategorySelectionListener> navigator;

  private final Provider<OrderCardFlowContract.Router> router;

  private final Provider<OrderCardFlowArgs> cardFormatter;

  private final Provider<VerificationTracker> tracker;

  public OrderCardFlowPresenterFactory(Provider<OrderCardContract> orderCardModule,
      Provider<CardCategorySelectionListener> navigator,
      Provider<OrderCardFlowContract.Router> router,
      Provider<OrderCardFlowArgs> cardFormatter, Provider<VerificationTracker> tracker) {
    this.orderCardModule = orderCardModule;
    this.navigator = navigator;
    this.router = router;
    this.cardFormatter = cardFormatter;
    this.tracker = tracker;
  }

  @Override
  public OrderCardFlowPresenter get() {
    // Each provider is read once per call, so two calls give two presenters. The parameter
    // positions are fixed by the OrderCardFlowPresenter constructor and are checked by type.
    return new OrderCardFlowPresenter(orderCardModule.get(), navigator.get(), router.get(), cardFormatter.get(), tracker.get());
  }

  public static OrderCardFlowPresenterFactory create(Provider<OrderCardContract> orderCardModule,
      Provider<CardCategorySelectionListener> navigator,
      Provider<OrderCardFlowContract.Router> router,
      Provider<OrderCardFlowArgs> cardFormatter, Provider<VerificationTracker> tracker) {
    return new OrderCardFlowPresenterFactory(orderCardModule, navigator, router, cardFormatter, tracker);
  }
}
