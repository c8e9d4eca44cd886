/*
 * Builds a new CardInfoRouterDelegate on every get from four routers: the core Router, the FAQ
 * router, the card selection router and the support interactions router. Each provider is asked
 * once per call, in constructor order, so the delegate holds whatever instances those providers
 * hand out. create forwards the same four providers to the constructor.
 */
package com.obdavex.presenters.cards.cardInfo.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.cards.withdraw.router.CardSelectionRouter;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoRouterFactory implements Factory<CardInfoRouterDelegate> {
  private final Provider<Router> routerProvider;
  
  private final Provider<FaqRouter> webPagesProvider;
  
  private final Provider<CardSelectionRouter> withdrawProvider;
  
  private final Provider<SupportInteractionsRouter> supportRouterProvider;
  
  public CardInfoRouterFactory(
      Provider<Router> routerProvider,
      Provider<FaqRouter> webPagesProvider,
      Provider<CardSelectionRouter> withdrawProvider, 
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    this.routerProvider = routerProvider;
    this.webPagesProvider = webPagesProvider;
    this.withdrawProvider = withdrawProvider;
    this.supportRouterProvider = supportRouterProvider;
  }

  @Override
  public CardInfoRouterDelegate get() {
    // If any provider throws, the delegate is never built and the providers after it are not
    // asked.
    return new CardInfoRouterDelegate(routerProvider.get(), webPagesProvider.get(), withdrawProvider.get(), supportRouterProvider.get());
  }
  
  public static CardInfoRouterFactory create(
      Provider<Router> routerProvider,
      Provider<FaqRouter> webPagesProvider,
      Provider<CardSelectionRouter> withdrawProvider, 
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    return new CardInfoRouterFactory(routerProvider, webPagesProvider, withdrawProvider, supportRouterProvider);
  }
}
