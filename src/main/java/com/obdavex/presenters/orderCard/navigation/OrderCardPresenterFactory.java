/*
 * Builds a new OrderCardPresenter on each get from four providers: the Router, a
 * CurrencyObservationNavigator, an OrderCardInteractor and the verification flow's
 * InteractionsRouter. The static create only captures the providers, so dependencies are resolved
 * lazily and anew on each call. No null check is applied to them.
 */
package com.obdavex.presenters.orderCard.navigation;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationNavigator;
import com.obdavex.presenters.verification.VerificationFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCardPresenterFactory implements Factory<OrderCardPresenter> {
  private final Provider<Router> router;

  /**
   * Holds the CurrencyObservationNavigator provider, whose value is passed as the constructor's
   * second argument.
   */
  private final Provider<CurrencyObservationNavigator> deliveryPresenter;

  /**
   * Holds the OrderCardInteractor provider, whose value is passed as the constructor's third
   * argument.
   */
  private final Provider<OrderCardInteractor> flowPresenter;

  private final Provider<VerificationFlowContract.InteractionsRouter> verificationRouter;

  public OrderCardPresenterFactory(
      Provider<Router> routerProvider,
      Provider<CurrencyObservationNavigator> deliveryPresenterProvider,
      Provider<OrderCardInteractor> flowPresenterProvider,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider) {
    this.router = routerProvider;
    this.deliveryPresenter = deliveryPresenterProvider;
    this.flowPresenter = flowPresenterProvider;
    this.verificationRouter = verificationRouterProvider;
  }

  @Override
  public OrderCardPresenter get() {
    // Argument order follows the OrderCardPresenter constructor: router, navigator, interactor,
    // then verification router.
    return new OrderCardPresenter(
        router.get(), deliveryPresenter.get(), flowPresenter.get(), verificationRouter.get());
  }

  public static OrderCardPresenterFactory create(
      Provider<Router> routerProvider,
      Provider<CurrencyObservationNavigator> deliveryPresenterProvider,
      Provider<OrderCardInteractor> flowPresenterProvider,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider) {
    return new OrderCardPresenterFactory(
        routerProvider, deliveryPresenterProvider, flowPresenterProvider, verificationRouterProvider);
  }
}
