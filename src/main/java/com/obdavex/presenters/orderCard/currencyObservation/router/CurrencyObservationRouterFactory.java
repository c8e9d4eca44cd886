/*
 * Supplies CurrencyObservationRouterImpl instances built from a base Router, a FaqRouter and a
 * SupportInteractionsRouter. The providers are held from construction and only queried inside
 * get(), so nothing is resolved until a router is actually requested, and each request constructs
 * a fresh router.
 */
package com.obdavex.presenters.orderCard.currencyObservation.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyObservationRouterFactory implements Factory<CurrencyObservationRouterImpl> {
  private final Provider<Router> baseRouter;

  private final Provider<FaqRouter> webPages;

  private final Provider<SupportInteractionsRouter> supportInteractionsRouter;

  public CurrencyObservationRouterFactory(Provider<Router> baseRouter,
      Provider<FaqRouter> webPages,
      Provider<SupportInteractionsRouter> supportInteractionsRouter) {
    this.baseRouter = baseRouter;
    this.webPages = webPages;
    this.supportInteractionsRouter = supportInteractionsRouter;
  }

  @Override
  public CurrencyObservationRouterImpl get() {
    // The three values are read in field declaration order and handed to the router constructor
    // unchanged, with no null check at this point.
    return new CurrencyObservationRouterImpl(baseRouter.get(), webPages.get(), supportInteractionsRouter.get());
  }

  public static CurrencyObservationRouterFactory create(Provider<Router> baseRouter,
      Provider<FaqRouter> webPages,
      Provider<SupportInteractionsRouter> supportInteractionsRouter) {
    return new CurrencyObservationRouterFactory(baseRouter, webPages, supportInteractionsRouter);
  }
}
