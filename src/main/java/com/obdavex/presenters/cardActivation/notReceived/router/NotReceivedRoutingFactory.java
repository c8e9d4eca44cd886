/*
 * Supplies Dagger with a NotReceivedFlowRouter built from five collaborators: a
 * CurrencyObservationNavigator, a SupportInteractionsRouter, an OrderCardInteractor, an InAppPush
 * and the base Router. Only providers are stored, so none of these is resolved until get() runs.
 * Each get() then resolves all five and constructs a new router.
 */
package com.obdavex.presenters.cardActivation.notReceived.router;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationNavigator;
import com.obdavex.presenters.orderCard.navigation.OrderCardInteractor;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotReceivedRoutingFactory implements Factory<NotReceivedFlowRouter> {
  private final Provider<CurrencyObservationNavigator> delivery;

  private final Provider<SupportInteractionsRouter> supportRouter;

  private final Provider<OrderCardInteractor> orderCardProvider;

  private final Provider<InAppPush> inAppPush;

  private final Provider<Router> router;

  public NotReceivedRoutingFactory(Provider<CurrencyObservationNavigator> delivery,
      Provider<SupportInteractionsRouter> supportRouter,
      Provider<OrderCardInteractor> orderCardProvider, Provider<InAppPush> inAppPush,
      Provider<Router> router) {
    this.delivery = delivery;
    this.supportRouter = supportRouter;
    this.orderCardProvider = orderCardProvider;
    this.inAppPush = inAppPush;
    this.router = router;
  }

  public static NotReceivedRoutingFactory create(
      Provider<CurrencyObservationNavigator> delivery,
      Provider<SupportInteractionsRouter> supportRouter,
      Provider<OrderCardInteractor> orderCardProvider, Provider<InAppPush> inAppPush,
      Provider<Router> router) {
    return new NotReceivedRoutingFactory(delivery, supportRouter, orderCardProvider, inAppPush,
        router);
  }

  /**
   * The arguments must follow NotReceivedFlowRouter's constructor order: navigator, support
   * router, order-card interactor, push, base router. A new router is returned per call, and any
   * sharing comes from the providers' own scoping.
   */
  @Override public NotReceivedFlowRouter get() {
    return new NotReceivedFlowRouter(delivery.get(), supportRouter.get(), orderCardProvider.get(),
        inAppPush.get(), router.get());
  }
}
