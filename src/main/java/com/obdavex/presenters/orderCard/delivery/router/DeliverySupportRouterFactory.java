/*
 * Produces CardDeliveryRouterImpl instances from a Router, a FaqRouter and a
 * SupportInteractionsRouter, resolved in that order on each get(). Its output type is the one
 * DeliveryModuleProvideRouterFactory takes as input and exposes as CardDeliveryRouter.
 */
package com.obdavex.presenters.orderCard.delivery.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverySupportRouterFactory implements Factory<CardDeliveryRouterImpl> {
  private final Provider<Router> router;

  private final Provider<FaqRouter> webPagesRouter;

  private final Provider<SupportInteractionsRouter> supportRouter;

  public DeliverySupportRouterFactory(Provider<Router> router, Provider<FaqRouter> webPagesRouter,
      Provider<SupportInteractionsRouter> supportRouter) {
    this.router = router;
    this.webPagesRouter = webPagesRouter;
    this.supportRouter = supportRouter;
  }

  @Override
  public CardDeliveryRouterImpl get() {
    // A new router object is built on every call; whether the three collaborators are shared
    // between calls depends on their providers.
    return new CardDeliveryRouterImpl(router.get(), webPagesRouter.get(), supportRouter.get());
  }

  public static DeliverySupportRouterFactory create(Provider<Router> router,
      Provider<FaqRouter> webPagesRouter, Provider<SupportInteractionsRouter> supportRouter) {
    return new DeliverySupportRouterFactory(router, webPagesRouter, supportRouter);
  }
}
